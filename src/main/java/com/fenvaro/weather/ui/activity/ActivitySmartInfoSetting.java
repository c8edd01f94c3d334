/*
 * Settings screen that sets its title from a string resource, applies the shared background and
 * passes background and weather state changes to observer objects bound to this activity.
 */
package com.fenvaro.weather.ui.activity;

import app.callbacks2.ActivityDataObserver2;
import app.callbacks2.ActivityRadarObserver;

import theme.BackgroundState;
import app.state.WeatherState;

import weather.main.BackgroundBinder;

import com.fenvaro.weather.base.databinding.ActivitySmartInfoSettingBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

public class ActivitySmartInfoSetting extends BaseActivity<ActivitySmartInfoSettingBinding> {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void initView() {
        ((ActivitySmartInfoSettingBinding) binding).titleView.tvTitle.setText(getString(2131888728));
        // Observing with this activity as lifecycle owner stops delivery of background updates
        // once the activity is destroyed.
        BackgroundState.backgroundRes.observe(this, new ActivityDataObserver2(this, 4));
        BackgroundBinder.applyBackground(this);
        WeatherState.liveData.observe(this, new ActivityRadarObserver(this, 3));
    }

    @Override
    public final void initListener() {
        ((ActivitySmartInfoSettingBinding) binding).titleView.btnBack.setOnClickListener(v -> onBackPressed());
    }
}
