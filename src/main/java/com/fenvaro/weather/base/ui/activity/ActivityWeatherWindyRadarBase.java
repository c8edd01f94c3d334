package com.fenvaro.weather.base.ui.activity;

import app.weather.ui4.ActivityLauncher;

import app.callbacks2.ActivityLiveDataObserver;

import app.callbacks2.ActivityRadarObserver;

import datahub.LiveDataHub;

import datahub.RadarDataHub;

import radar.RadarHelper;

import app.weather.ui.AppSettings;

import android.annotation.SuppressLint;
import android.content.Context;

import com.fenvaro.weather.base.databinding.ActivityWeatherRadarBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

/**
 * Radar screen that hosts the radar view and reattaches it when the radar choice changes.
 */
public class ActivityWeatherWindyRadarBase extends BaseActivity<ActivityWeatherRadarBaseBinding> {

    public static final int RADAR_DEFAULT = 0;

    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityWeatherWindyRadarBase.class);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void initViews() {
        ((ActivityWeatherRadarBaseBinding) binding).btnBack.setOnClickListener(c -> onBackPressed());
        LiveDataHub.instance.observe(this, (ActivityLiveDataObserver) (WeatherObject, changeType) -> {
            // Each weather data change copies the current wind unit setting into
            // AppConstant.widthUnit.
            AppConstant.widthUnit = AppSettings.getWindUnit();
        });

        // Attached with this activity's lifecycle.
        RadarHelper.controller.attach(((ActivityWeatherRadarBaseBinding) binding).radarLayout, getLifecycle());

        RadarDataHub.instance.observe(this, (ActivityRadarObserver) event -> {
            // On a radar change event the view is attached again, but only while the binding still
            // exists.
            if (event == RadarDataHub.EVENT_CHANGE_RADAR) {
                if (binding != null) {
                    RadarHelper.controller.attach(((ActivityWeatherRadarBaseBinding) binding).radarLayout, getLifecycle());
                }

            }
        });

    }

    @Override
    public final void initListeners() {

    }
}
