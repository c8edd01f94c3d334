/*
 * Current-weather screen that shows items in a vertical list backed by CurrentWeatherAdapter, with
 * data arriving through an observer on the shared weather state. It sets its theme before
 * creation, like ActivityWeatherBase, but extends BaseActivity directly, and opens the health
 * screen from a button.
 */
package com.fenvaro.weather.ui.activity;

import app.weather.ui4.ActivityLauncher;

import app.adapters.CurrentWeatherAdapter;

import app.callbacks2.WeatherDataObserver;

import app.state.WeatherState;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import weather.main.BackgroundBinder;

import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.databinding.ActivityWeatherCurrentBinding;

public class ActivityWeatherCurrent extends BaseActivity<ActivityWeatherCurrentBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created in initView before the weather observer is registered; null until then.
     */
    public CurrentWeatherAdapter itemAdapter;

    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityWeatherCurrent.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies during inflation.
        setTheme(2131951922);
        super.onCreate(savedInstanceState);

        BackgroundBinder.applyBackground(this);
    }

    @Override
    public final void initView() {
        binding.titleView.tvTitle.setText(getString(2131888234));
        binding.layoutItems.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        itemAdapter = new CurrentWeatherAdapter(this);
        binding.layoutItems.setAdapter(itemAdapter);
        // Registered after the adapter is attached, so an update delivered right on registration
        // finds the list ready.
        WeatherState.liveData.observe(this, new WeatherDataObserver(this, 5));
    }

    @Override
    public final void initListener() {
        binding.titleView.btnBack.setOnClickListener(v -> onBackPressed());
        binding.layoutHealthBtn.setOnClickListener(v -> ActivityWeatherHealth.actionStart(this));
    }
}
