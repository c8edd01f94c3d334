/*
 * Base screen for clothing advice: initView sets the title, runs the subclass hook changeUiStyle
 * and then observes WeatherState.liveData for the activity's lifetime; the back button gets a
 * SwitchClickListener.
 */
package com.fenvaro.weather.base.ui.activity;

import app.callbacks2.WeatherMainObserver;

import app.ui.listener.SwitchClickListener;

import app.state.WeatherState;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.base.databinding.ActivityWeatherClothRecommendBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

public abstract class ActivityWeatherClothRecommendBase<T extends ActivityWeatherClothRecommendBaseBinding> extends BaseActivity<T> {
    public static final int defaultIndex = 0;

    /**
     * Runs before the observer is registered, so subclass styling is set up first.
     */
    public abstract void changeUiStyle();

    @Override
    public final void initView() {
        binding.titleView.tvTitle.setText(getString(R.string.clothing_dressing_title));
        changeUiStyle();
        WeatherState.liveData.observe(this, new WeatherMainObserver(this, 0));
    }

    @Override
    public final void initListeners() {
        binding.titleView.btnBack.setOnClickListener(new SwitchClickListener(3, this));
    }


}
