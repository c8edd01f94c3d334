/*
 * Base screen for weather alarms: initView sets the title, runs the subclass hook changeUiStyle
 * and then observes WeatherState.liveData for this activity's lifecycle, while initListeners wires
 * the back button.
 */
package com.fenvaro.weather.base.ui.activity;

import app.callbacks2.ActivityRadarObserver;

import clicks.BackClickListener;

import app.state.WeatherState;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.base.databinding.ActivityWeatherAlarmBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

public abstract class ActivityWeatherAlarmBase<T extends ActivityWeatherAlarmBaseBinding> extends BaseActivity<T> {
    public static final int defaultIndex = 0;

    /**
     * Called from initView before the observer is registered, so subclass styling is in place
     * first.
     */
    public abstract void changeUiStyle();

    @Override
    public final void initView() {
        binding.titleView.tvTitle.setText(getString(R.string.title_weather_alarm));
        changeUiStyle();
        WeatherState.liveData.observe(this, new ActivityRadarObserver(this, 1));
    }

    @Override
    public final void initListeners() {
        binding.titleView.btnBack.setOnClickListener(new BackClickListener(6, this));
    }
}
