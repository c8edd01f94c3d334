/*
 * Shows today's astronomy data, reusing a process-wide cached result when its date matches today
 * and otherwise handing the load to a background task. initView sets the title and calls loadData,
 * and the refresh button calls loadData again. The static astronomyData is shared with
 * AstronomyCallback, which fills it from the network response.
 */
package com.fenvaro.weather.base.ui.activity;

import app.dates.DateUtils;

import astro.AstroEvents;

import tasks.DataLoadTask;

import app.weather.ui.AppExecutors;

import app.weather.util.ListUtils;

import app.callbacks2.ActivityStateObserver;
import app.callbacks2.AstroInfoUpdater;

import model.AstronomyData;

import android.view.View;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.base.databinding.ActivityTodayAstronomicalBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import java.util.Calendar;

public abstract class ActivityTodayAstronomicalBase<T extends ActivityTodayAstronomicalBinding> extends BaseActivity<T> {
    /**
     * Cache shared by every instance and written by AstronomyCallback; loadData uses it only while
     * its getDate() equals getTodayDateString().
     */
    public static AstronomyData astronomyData;

    /**
     * Calendar.MONTH counts from zero, hence the +1; single-digit values go through
     * DateUtils.withPrefix with "0", so month 3 becomes 03 while day 12 stays 12, matching the
     * cached date format.
     */
    public String getTodayDateString() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        return year + "-" + (month < 10 ? DateUtils.withPrefix(month, "0") : month) + "-" + (day < 10 ? DateUtils.withPrefix(day, "0") : day);
    }

    @Override
    public final void initView() {
        binding.titleView.tvTitle.setText("Today Astronomical");
        loadData();
    }

    @Override
    public final void initListeners() {
        binding.titleView.btnBack.setOnClickListener(view -> onBackPressed());
        binding.refreshBtn.setOnClickListener(view -> loadData());
        AstroEvents.liveData.observe(this, new ActivityStateObserver(this, 1));
    }

    public final void loadData() {
        // Offline, the error layout shows the network alert and the spinner is hidden; nothing is
        // fetched and the cache is not consulted.
        if (!ListUtils.isNetworkAvailable(this)) {
            binding.errorTextTv.setText(getString(R.string.network_alert_content_tx));
            binding.loadingErrorLayout.setVisibility(View.VISIBLE);
            binding.loadingPb.setVisibility(View.GONE);
            return;
        }
        binding.loadingPb.setVisibility(View.VISIBLE);
        binding.loadingErrorLayout.setVisibility(View.GONE);
        // A cached result for today is shown through AstroInfoUpdater on the main thread without a
        // new request; anything else goes to the fixed thread pool.
        if (astronomyData != null && getTodayDateString().equals(astronomyData.getDate())) {
            AstronomyData data = astronomyData;
            if (data != null) {
                this.runOnUiThread(new AstroInfoUpdater(this, data));
            }
            return;
        }
        AppExecutors.getInstance().fixedThreadPool.execute(new DataLoadTask(4, this));
    }
}
