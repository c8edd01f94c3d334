/*
 * Today's astronomy screen: the base class builds the whole screen in onCreate, and only
 * afterwards does this subclass apply its background.
 */
package com.fenvaro.weather.ui.activity;

import weather.main.BackgroundBinder;

import android.os.Bundle;

import com.fenvaro.weather.base.databinding.ActivityTodayAstronomicalBinding;
import com.fenvaro.weather.base.ui.activity.ActivityTodayAstronomicalBase;

/**
 * Today's astronomy screen. Everything except the background comes from ActivityTodayAstronomicalBase.
 */
public class ActivityTodayAstronomical extends ActivityTodayAstronomicalBase<ActivityTodayAstronomicalBinding> {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so the screen already exists when the background is applied
        // to it.
        BackgroundBinder.applyBackground(this);
    }
}
