package com.fenvaro.weather.base.ui.activity;

import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.databinding.ActivityMsnRadarBinding;

/**
 * MSN radar screen: the radar of the current city is bound into radarRoot and the window takes
 * the app's background.
 */
public class ActivityMsnRadarBase extends BaseActivity<ActivityMsnRadarBinding> {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void initView() {
        binding.btnBack.setOnClickListener(view -> onBackPressed());
    }
}
