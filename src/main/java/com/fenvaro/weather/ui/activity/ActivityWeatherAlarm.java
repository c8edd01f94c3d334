/*
 * Thin subclass of the alarm base screen that adds a static launcher and reapplies the shared
 * background whenever the base asks for a UI style change.
 */
package com.fenvaro.weather.ui.activity;

import app.weather.ui4.ActivityLauncher;

import android.content.Context;

import weather.main.BackgroundBinder;

import com.fenvaro.weather.base.databinding.ActivityWeatherAlarmBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherAlarmBase;

public class ActivityWeatherAlarm extends ActivityWeatherAlarmBase<ActivityWeatherAlarmBaseBinding> {

    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityWeatherAlarm.class);
    }

    @Override
    public void changeUiStyle() {
        BackgroundBinder.applyBackground(this);
    }
}
