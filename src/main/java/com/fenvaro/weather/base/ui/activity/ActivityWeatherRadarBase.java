/*
 * Radar screen. initViews sets the back button, observes BackgroundState.backgroundRes and
 * WeatherState.liveData for this activity's lifecycle, and hands radarLayout to
 * RadarHelper.instance between those two registrations.
 */
package com.fenvaro.weather.base.ui.activity;

import app.weather.ui4.ActivityLauncher;

import app.callbacks2.RadarHealthObserver;
import app.callbacks2.WeatherDataObserver;

import app.clicks.WeatherSettingsClickListener;

import theme.BackgroundState;
import app.state.WeatherState;

import radar.RadarHelper;


import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.FrameLayout;

import com.fenvaro.weather.base.databinding.ActivityWeatherRadarBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

/**
 * Radar screen. It hosts the shared radar view inside radarLayout.
 */
public class ActivityWeatherRadarBase extends BaseActivity<ActivityWeatherRadarBaseBinding> {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_MODE = 0;

    /**
     * Opens this screen through ActivityLauncher from any Context.
     */
    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityWeatherRadarBase.class);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final void initViews() {
        binding.btnBack.setOnClickListener(new WeatherSettingsClickListener(5, this));

        BackgroundState.backgroundRes.observe(this, new RadarHealthObserver(this, 0));

        FrameLayout container = binding.radarLayout;
        // The single RadarHelper.instance is given this container on every initViews call.
        RadarHelper.instance.attach(container);

        WeatherState.liveData.observe(this, new WeatherDataObserver(this, 4));
    }

    @Override
    public final void initListeners() {
    }
}
