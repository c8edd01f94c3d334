package com.fenvaro.weather.ui.activity;

import app.weather.ui4.ActivityLauncher;

import android.content.Context;
import android.graphics.Color;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.databinding.ActivityNotificationWidgetBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWidgetNotificationBase;

import weather.widget.theme.AppWidgetThemeFragment;

import weather.main.BackgroundBinder;

/**
 * Hosts AppWidgetThemeFragment. The title and back icon are white because they sit over the
 * background applied by BackgroundBinder.
 */
public class ActivityWeatherWidget extends ActivityWidgetNotificationBase<ActivityNotificationWidgetBaseBinding> {
    @Override
    public final AppWidgetThemeFragment createFragment() {
        return new AppWidgetThemeFragment();
    }

    @Override
    public final void changeUi() {
        mBinding.notificationWidgetTitleView.tvTitle.setTextColor(Color.WHITE);
        mBinding.notificationWidgetTitleView.btnBack.setColorFilter(Color.WHITE);
        mBinding.notificationWidgetTitleView.tvTitle.setText(R.string.notification_widget);
        BackgroundBinder.applyBackground(this);
    }

    /**
     * The launch goes through ActivityLauncher rather than a direct startActivity call.
     */
    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityWeatherWidget.class);
    }

}
