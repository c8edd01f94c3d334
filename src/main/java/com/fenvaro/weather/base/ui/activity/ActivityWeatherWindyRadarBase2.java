/*
 * Abstract base activity for a radar screen whose binding extends ActivityWeatherRadarBaseBinding.
 * All wiring happens in initView: the back button gets a click listener, RadarHelper's shared
 * instance is attached to the radar layout, and the background and weather live data are observed
 * with this activity as lifecycle owner, so those observers stop when it is destroyed.
 * initListener is final and empty.
 */
package com.fenvaro.weather.base.ui.activity;

import app.weather.ui4.ActivityLauncher;

import app.clicks.WeatherActionClickListener;

import app.callbacks2.WeatherObserver;

import app.callbacks2.ActivityDataObserver2;

import app.state.WeatherState;
import theme.BackgroundState;

import radar.RadarHelper;

import android.annotation.SuppressLint;
import android.content.Context;

import com.fenvaro.weather.base.databinding.ActivityWeatherRadarBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

/**
 * 支持Windy雷达活动
 */
public abstract class ActivityWeatherWindyRadarBase2<T extends ActivityWeatherRadarBaseBinding> extends BaseActivity<T> {
    public static final int DEFAULT_STATE = 0;

    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityWeatherWindyRadarBase.class);
    }

    @Override
    public final void initListener() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void initView() {
        binding.btnBack.setOnClickListener(new WeatherActionClickListener(8, this));
        BackgroundState.backgroundRes.observe(this, new ActivityDataObserver2(this, 3));
        RadarHelper.instance.attach(binding.radarLayout);
        WeatherState.liveData.observe(this, new WeatherObserver(this, 0));
    }
}
