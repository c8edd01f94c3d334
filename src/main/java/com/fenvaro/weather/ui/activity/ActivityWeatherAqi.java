/*
 * Air-quality screen that applies the shared background and passes shared weather state updates to
 * an observer bound to this activity. It can be opened with or without a city id.
 */
package com.fenvaro.weather.ui.activity;

import app.weather.ui4.ActivityLauncher;

import app.callbacks2.WeatherDataObserver2;

import app.state.WeatherState;

import android.content.Context;
import android.content.Intent;

import weather.main.BackgroundBinder;

import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.databinding.ActivityWeatherAqiBinding;

public class ActivityWeatherAqi extends BaseActivity<ActivityWeatherAqiBinding> {
    public static final int DEFAULT_INDEX = 0;

    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityWeatherAqi.class);
    }

    /**
     * Passes the city under the "city_id" extra and starts the activity directly, unlike the other
     * overload, which goes through ActivityLauncher with no extra.
     */
    public static void actionStart(Context context, int cityId) {
        Intent intent = new Intent(context, ActivityWeatherAqi.class);
        intent.putExtra("city_id", cityId);
        context.startActivity(intent);
    }

    @Override
    public final void initView() {
        WeatherState.liveData.observe(this, new WeatherDataObserver2(this, 1));
        BackgroundBinder.applyBackground(this);
    }

    @Override
    public final void initListener() {
    }
}
