/*
 * Shows a radar screen. initViews does all the wiring: the back button, an observer that applies
 * the main screen's background, attaching the shared RadarHelper to the layout, and an observer on
 * the weather state that moves the radar to the current city. Both observers are bound to this
 * activity's lifecycle.
 */
package com.fenvaro.weather.base.ui.activity;

import app.weather.ui4.ActivityLauncher;

import app.callbacks2.ActivityLiveDataObserver;

import app.callbacks2.ActivityRadarObserver;

import app.state.WeatherState;

import theme.BackgroundState;

import radar.RadarHelper;

import app.weather.ui.AppSettings;

import android.annotation.SuppressLint;
import android.content.Context;

import com.fenvaro.weather.base.databinding.ActivityWeatherRadarBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

public class ActivityWeatherWindyRadarBase extends BaseActivity<ActivityWeatherRadarBaseBinding> {

    public static final int RADAR_DEFAULT = 0;

    /**
     * Lets other screens open the radar screen with just a Context, through ActivityLauncher.
     */
    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityWeatherWindyRadarBase.class);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void initViews() {
        ((ActivityWeatherRadarBaseBinding) binding).btnBack.setOnClickListener(c -> onBackPressed());
        // The window takes the main screen's weather background.
        BackgroundState.backgroundRes.observe(this, new ActivityLiveDataObserver(this, 1));

        RadarHelper.instance.attach(((ActivityWeatherRadarBaseBinding) binding).radarLayout);

        // The radar follows the city of the main screen's current page.
        WeatherState.liveData.observe(this, new ActivityRadarObserver(this, 2));

    }

    /**
     * Left empty because initViews already sets the only click listener.
     */
    @Override
    public final void initListeners() {

    }
}
