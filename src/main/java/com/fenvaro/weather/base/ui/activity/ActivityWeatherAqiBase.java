/*
 * Base screen for air quality that observes WeatherState.liveData and
 * BackgroundState.backgroundRes from initView, both bound to this activity's lifecycle, and
 * registers no listeners of its own. The two actionStart helpers open this same class, one through
 * ActivityLauncher and one through an explicit Intent.
 */
package com.fenvaro.weather.base.ui.activity;

import app.weather.ui4.ActivityLauncher;

import app.callbacks2.ActivityDataObserver2;
import app.callbacks2.WeatherDataObserver2;

import theme.BackgroundState;
import app.state.WeatherState;

import android.content.Context;
import android.content.Intent;

import com.fenvaro.weather.base.databinding.ActivityWeatherAqiBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

public class ActivityWeatherAqiBase<T extends ActivityWeatherAqiBaseBinding> extends BaseActivity<T> {
    public static final int defaultIndex = 0;

    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityWeatherAqiBase.class);
    }

    /**
     * Puts cityId under the "city_id" extra key, so whatever reads it must use that same key.
     */
    public static void actionStart(Context context, int cityId) {
        Intent intent = new Intent(context, ActivityWeatherAqiBase.class);
        intent.putExtra("city_id", cityId);
        context.startActivity(intent);
    }

    @Override
    public final void initView() {
        WeatherState.liveData.observe(this, new WeatherDataObserver2(this, 1));
        BackgroundState.backgroundRes.observe(this, new ActivityDataObserver2(this, 1));
    }

    @Override
    public final void initListeners() {

    }
}
