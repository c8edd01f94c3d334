/*
 * Health-index screen that lists today's health indices in a three-column grid. Weather state
 * updates reach an observer bound to this activity. showData swaps the spinner for the grid,
 * appends the location name to the title and refills the adapter's items. A WeatherUpdateCallback,
 * once assigned, reruns showData after each successful report update, and onDestroy unregisters it
 * from its report. showContent and hideContent fade and scale the root view.
 */
package com.fenvaro.weather.ui.activity;

import app.telemetry.EventCallbacks;
import app.weather.ui4.ActivityLauncher;

import app.adapters.HealthAdapter;

import app.callbacks2.RadarHealthObserver;

import app.state.WeatherState;

import app.weather.util.WeatherUtils;

import weather.main.BackgroundBinder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fenvaro.weather.databinding.ActivityWeatherHealthBinding;

import fenvaro.lib.weather.weather_data.WeatherReport;

import java.util.ArrayList;

public class ActivityWeatherHealth extends ActivityWeatherBase<ActivityWeatherHealthBinding> {
    public static final int DEFAULT_INDEX = 0;
    public HealthAdapter healthAdapter;
    /**
     * Not assigned in this class; when non-null, onDestroy removes it from the report it was built
     * with.
     */
    public WeatherUpdateCallback updateCallback;

    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityWeatherHealth.class);
    }

    @Override
    public final void initView() {
        BackgroundBinder.applyBackground(this);
        binding.healthTitleView.tvTitle.setText(getString(2131888277));
        binding.healthRv.setLayoutManager(new GridLayoutManager(this, 3));
        // Item events from the grid go to an EventCallbacks bound to this activity.
        healthAdapter = new HealthAdapter(this, new EventCallbacks(6, this));
        binding.healthRv.setAdapter(healthAdapter);

        WeatherState.liveData.observe(this, new RadarHealthObserver(this, 1));
    }

    @Override
    public final void initListener() {
        binding.healthTitleView.btnBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume brings the root back to full alpha and scale 1 if hideContent had changed
        // them.
        showContent();
    }

    public void showData(WeatherReport weatherData) {
        binding.progressCircular.setVisibility(View.GONE);
        binding.healthRv.setVisibility(View.VISIBLE);

        // The title becomes the resource string, " · " and the location name, for example "<title>
        // · Lyon".
        String string = getString(2131888277) + " · " + weatherData.locationInfo.name;
        binding.healthTitleView.tvTitle.setText(string);
        // Only today's indices are kept; the adapter's own list is cleared and refilled in place
        // because the adapter reads from that same list.
        ArrayList today = WeatherUtils.filterToToday(weatherData.healthIndices);
        ArrayList items = healthAdapter.items;
        items.clear();
        items.addAll(today);
        // notifyDataSetChanged rebinds every cell, since the whole list was replaced.
        healthAdapter.notifyDataSetChanged();
    }

    public void hideContent() {
        // Skips the animation when the root is already fully transparent; otherwise it fades out
        // while growing to 120%.
        if (binding.activityRoot.getAlpha() != 0f) {
            binding.activityRoot.animate().alpha(0f).scaleX(1.2f).scaleY(1.2f).setDuration(400).start();
        }
    }

    public void showContent() {
        // Each target is 1 when the current value differs from 1, and 0 when it equals 1. The
        // animation runs only when all three targets are 1. For example, after hideContent, alpha
        // 0 and scale 1.2 give targets 1, 1 and 1, and the root animates back.
        float alpha = binding.activityRoot.getAlpha() != 1f ? 1f : 0f;
        float scaleX = binding.activityRoot.getScaleX() != 1f ? 1f : 0f;
        float scaleY = binding.activityRoot.getScaleY() != 1f ? 1f : 0f;
        if (alpha != 0f && scaleX != 0f && scaleY != 0f) {
            binding.activityRoot.animate().alpha(alpha).scaleX(scaleX).scaleY(scaleY).setDuration(400).start();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The report holds this callback, and the callback holds this activity, so the callback is
        // removed when the screen is destroyed.
        if (updateCallback != null) {
            if (updateCallback.weatherData != null) {
                updateCallback.weatherData.removeUpdateListener(updateCallback);
            }
        }
    }

    /**
     * Inner class, so a successful update can call showData on the enclosing activity with the
     * report this callback was built for.
     */
    public final class WeatherUpdateCallback implements WeatherReport.OnUpdateListener {
        public final WeatherReport weatherData;

        public WeatherUpdateCallback(WeatherReport weatherData) {
            this.weatherData = weatherData;
        }

        @Override
        public final void onUpdateSucceed(int updateHint) {
            ActivityWeatherHealth.this.showData(this.weatherData);
        }

        /**
         * Failures are ignored, and the screen keeps whatever it last showed.
         */
        @Override
        public final void onUpdateFailed(int updateHint, boolean state) {
        }
    }
}
