/*
 * Base screen for health indices: HealthIndex items in a list or grid through HealthAdapter, with
 * a detail view that can cover the list. initView builds the layout and adapter, sets
 * TrendChartListener as the item listener and observes the background and weather LiveData.
 * detailShown links showDetail and onBackPressed, so back first closes the detail and only a
 * second back leaves. A HealthUpdateListener held in updateListener calls showHealthData on each
 * successful update and is removed from its WeatherReport in onDestroy.
 */
package com.fenvaro.weather.base.ui.activity;

import app.weather.ui4.ActivityLauncher;

import app.clicks.ActionClickListener2;

import adapter.HealthAdapter;

import app.weather.util.WeatherUtils;

import app.callbacks2.HealthDataObserver;
import app.callbacks2.HealthWindowBackgroundObserver;
import app.callbacks2.TrendChartListener;

import theme.BackgroundState;
import app.state.WeatherState;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.base.databinding.ActivityWeatherHealthBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.ui.activity.ActivityWeatherHealth;

import fenvaro.lib.weather.weather_data.WeatherReport;
import forecast.HealthIndex;

import java.util.ArrayList;

public abstract class ActivityWeatherHealthBase<T extends ActivityWeatherHealthBaseBinding> extends BaseActivity<T> {
    public static final int defaultIndex = 0;


    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityWeatherHealth.class);
    }


    /**
     * True while the detail covers the list; set by showDetail and cleared by onBackPressed.
     */
    public boolean detailShown = false;

    public abstract boolean isLinearLayout();

    public abstract void changeUi();

    public abstract int getSpanCount();

    public HealthAdapter healthAdapter;

    @Override
    public void onBackPressed() {
        // With the detail open, back swaps the views, clears the flag and redraws the list instead
        // of leaving the screen.
        if (detailShown) {
            binding.viewHealthDetail.setVisibility(View.GONE);
            binding.recyclerHealth.setVisibility(View.VISIBLE);
            detailShown = false;
            refreshView();
            return;
        }
        super.onBackPressed();
    }

    /** Covers the list with the detail of item; back closes it again. */
    public void showDetail(HealthIndex item) {
        binding.recyclerHealth.setVisibility(View.GONE);
        binding.viewHealthDetail.setVisibility(View.VISIBLE);
        detailShown = true;
    }

    /** Draws the list again, as it is back in view. */
    public void refreshView() {
        if (healthAdapter != null) {
            healthAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both checks cover the case where no listener or report was set, in which case nothing is
        // removed.
        if (updateListener != null && updateListener.dataSource != null) {
            updateListener.dataSource.removeUpdateListener(updateListener);
        }
    }

    @Override
    public final void initView() {
        changeUi();
        binding.titleView.tvTitle.setText(getString(R.string.best_outdoor_activity));
        // The same isLinearLayout flag chooses a vertical list or a horizontal grid with
        // getSpanCount rows, and is passed again to HealthAdapter below.
        if (isLinearLayout()) {
            binding.recyclerHealth.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        } else {
            binding.recyclerHealth.setLayoutManager(new GridLayoutManager(this, getSpanCount(), RecyclerView.HORIZONTAL, false));
        }
        healthAdapter = new HealthAdapter(this, isLinearLayout());
        binding.recyclerHealth.setAdapter(healthAdapter);
        healthAdapter.itemListener = new TrendChartListener(this);
        BackgroundState.backgroundRes.observe(this, new HealthWindowBackgroundObserver(this));
        /**
         * 订阅刷新数据
         */
        WeatherState.liveData.observe(this, new HealthDataObserver(this));

        if (isRtl) {
            binding.titleView.btnBack.setRotation(180);
        }

    }

    @Override
    public final void initListeners() {
        binding.titleView.btnBack.setOnClickListener(new ActionClickListener2(6, this));
    }

    public ActivityWeatherHealthBase<T>.HealthUpdateListener updateListener;

    /**
     * Bound to the one WeatherReport given at construction, which is also the report onDestroy
     * removes it from.
     */
    public final class HealthUpdateListener implements WeatherReport.UpdateListener {
        public final WeatherReport dataSource;

        public HealthUpdateListener(WeatherReport dataSource) {
            this.dataSource = dataSource;
        }

        @Override
        public final void onUpdateSucceed(int requestType) {
            showHealthData(dataSource);
        }

        @Override
        public final void onUpdateFailed(int requestType, boolean inProgress) {

        }
    }

    /**
     * Hides the progress bar, titles the screen with the city name after a " · " separator, and
     * refills the adapter's own item list with the entries WeatherUtils.filterToToday keeps from
     * dataSource.healthIndices. Clearing and refilling keeps the adapter's list object, so
     * notifyDataSetChanged then draws the new items.
     */
    public final void showHealthData(WeatherReport dataSource) {
        binding.progressBar.setVisibility(View.GONE);
        binding.recyclerHealth.setVisibility(View.VISIBLE);
        String title = getString(R.string.best_outdoor_activity) + " · " + dataSource.city.name;
        binding.titleView.tvTitle.setText(title);
        ArrayList healths = WeatherUtils.filterToToday(dataSource.healthIndices);
        ArrayList items = healthAdapter.items;
        items.clear();
        items.addAll(healths);
        healthAdapter.notifyDataSetChanged();
    }


}
