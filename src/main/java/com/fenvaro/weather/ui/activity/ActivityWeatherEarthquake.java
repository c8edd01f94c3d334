/*
 * Thin subclass of the earthquake base screen that adds a static launcher and applies the shared
 * background after the base's onCreate has run.
 */
package com.fenvaro.weather.ui.activity;

import app.weather.ui4.ActivityLauncher;

import weather.main.BackgroundBinder;

import android.content.Context;
import android.os.Bundle;

import com.fenvaro.weather.base.databinding.ActivityWeatherEarthQuakeBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherEarthquakeBase;

public class ActivityWeatherEarthquake extends ActivityWeatherEarthquakeBase<ActivityWeatherEarthQuakeBaseBinding> {

    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityWeatherEarthquake.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The background is applied after super.onCreate so the base screen has finished its own
        // setup first.
        super.onCreate(savedInstanceState);

        BackgroundBinder.applyBackground(this);
    }
}
