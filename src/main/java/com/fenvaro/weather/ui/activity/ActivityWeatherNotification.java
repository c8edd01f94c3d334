/*
 * Notification-theme settings screen. initViews titles the bar, swaps a fresh
 * NotificationThemeFragment into fragment_container and flips the back arrow for right-to-left
 * layouts. initListeners routes the back button through a ViewClickDispatcher.
 */
package com.fenvaro.weather.ui.activity;

import app.weather.ui4.ActivityLauncher;

import app.ui.dispatch.ViewClickDispatcher;

import weather.widget.theme.NotificationThemeFragment;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.fenvaro.weather.R;
import com.fenvaro.weather.databinding.ActivityNotificationWidgetBinding;

/**
 * Hosts a NotificationThemeFragment in fragment_container under a titled back bar.
 */
public class ActivityWeatherNotification extends ActivityWeatherBase<ActivityNotificationWidgetBinding> {
    public static final int DEFAULT_INDEX = 0;

    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityWeatherNotification.class);
    }

    @Override
    public final void initViews() {
        binding.notificationWidgetTitleView.tvTitle.setText(R.string.weather_statistics_settings_daily_just_notify);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace removes any fragment already in the container, so calling this again still
        // leaves only one.
        transaction.replace(R.id.fragment_container, new NotificationThemeFragment(), null);
        // commitAllowingStateLoss does not throw after state has been saved, but the change can
        // then be lost when the activity is restored.
        transaction.commitAllowingStateLoss();

        if (isRtl) {
            // A 180 degree rotation makes the back arrow point right in right-to-left layouts.
            binding.notificationWidgetTitleView.btnBack.setRotation(180f);
        }
    }

    @Override
    public final void initListeners() {
        binding.notificationWidgetTitleView.btnBack.setOnClickListener(new ViewClickDispatcher(13, this));
    }

}
