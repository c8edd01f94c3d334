/*
 * Base screen for earthquake information: initView attaches the earthQuakeFragment view to the
 * shared RadarHelper instance and onDestroy detaches it, so the two calls are paired over the
 * activity's life. It also observes WeatherState.liveData and wires the back button.
 */
package com.fenvaro.weather.base.ui.activity;

import app.clicks.ActionClickListener;

import app.callbacks2.WeatherDataObserver2;

import radar.RadarHelper;

import app.state.WeatherState;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.base.databinding.ActivityWeatherEarthQuakeBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

public abstract class ActivityWeatherEarthquakeBase<T extends ActivityWeatherEarthQuakeBaseBinding> extends BaseActivity<T> {
    public static final int defaultIndex = 0;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        RadarHelper.instance.detach(binding.earthQuakeFragment);
    }

    @Override
    public final void initView() {
        binding.titleView.tvTitle.setText(getString(R.string.earthquake_information));
        if (isRtl) {
            binding.titleView.btnBack.setRotation(180);
        }
        RadarHelper.instance.attach(binding.earthQuakeFragment);
        WeatherState.liveData.observe(this, new WeatherDataObserver2(this, 2));

    }

    @Override
    public final void initListeners() {
        binding.titleView.btnBack.setOnClickListener(new ActionClickListener(6, this));
    }


}
