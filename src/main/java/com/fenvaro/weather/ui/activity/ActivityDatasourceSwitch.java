/*
 * Data source switch screen that reuses the base screen and adds only the shared background and
 * the icon lookup.
 */
package com.fenvaro.weather.ui.activity;

import app.weather.ui4.ActivityLauncher;

import app.weather.ui4.WeatherAnimations;

import weather.main.BackgroundBinder;

import android.content.Context;

import com.fenvaro.weather.base.databinding.ActivityDatasourceSwitchBaseBinding;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase;

public class ActivityDatasourceSwitch extends ActivitySwitchDatasourceBase<ActivityDatasourceSwitchBaseBinding> {
    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityDatasourceSwitch.class);
    }

    @Override
    public final void initViews() {
        // The base setup runs first, and the shared background is applied after it.
        super.initViews();
        BackgroundBinder.applyBackground(this);
    }

    @Override
    public final String getIconName(int code) {
        return WeatherAnimations.getAnimationFile(code);
    }
}
