/*
 * Runs a settings screen whose optional rows depend on subclass feature flags. initViews sets row
 * visibility and RTL arrows, and initListeners sends every row click to onClick. Each click either
 * changes a preference directly or opens a detail window through openSettingWindow or the
 * subclass's actionStart. onResume re-reads preferences and permission state to refresh every
 * label and switch, and it finishes any permission request that onClick left pending.
 * onActivityResult handles the detail windows' results. The static sessionState, kept across a
 * restart by restartPending, lets a new instance reopen a window 100 ms after initListeners.
 */
package com.fenvaro.weather.base.ui.activity;

import formatting.DateFormats;

import app.weather.ui.AppSettings;

import app.weather.ui.PrefsCache;

import app.weather.ui.TemperatureFormat;

import app.weather.util.ListUtils;

import push.DateUtils;

import events.ListenerRegistry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.databinding.ActivityWeatherSettingsBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import net.fenvaro.android.xmlparser.PrivacyActivity;
import net.fenvaro.android.xmlparser.feedback.FeedbackActivity;
import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity;
import net.fenvaro.android.xmlparser.update.UpdateManager;


import androidx.core.app.ActivityOptionsCompat;

import androidx.core.util.Pair;

import prefs.PrefsHelper;

import app.weather.ui.ResourceHelpers;

import permission.PermissionHelper;

import notification.NotificationHelper;

import scroll.SettingScrollListener;

public abstract class ActivityWeatherSettingsBase<T extends ActivityWeatherSettingsBaseBinding> extends BaseActivity<T> implements View.OnClickListener {

    /**
     * Window kinds passed to the subclass's actionStart; CLASS_ALWAYS_READY,
     * CLASS_BACKGROUND_ALPHA and CLASS_WIDGETS are also matched against sessionState in
     * initListeners to reopen the matching window.
     */
    public static final int CLASS_NOTIFICATION = 1;
    public static final int CLASS_SETTINGS = 2;
    public static final int CLASS_ALWAYS_READY = 3;
    public static final int CLASS_BACKGROUND_ALPHA = 4;
    public static final int CLASS_WIDGETS = 5;

    /**
     * Static, so it outlives one instance; initListeners reads it to reopen a window, and
     * onDestroy resets it to 0 unless a restart is pending.
     */
    public static int sessionState = 0;

    /**
     * Set in onActivityResult just before finish() for the restart path, so onDestroy keeps
     * sessionState; initListeners clears it on the new instance.
     */
    public boolean restartPending = false;

    /**
     * Each flag is set in onClick when a permission request replaces the normal action, and
     * onResume completes that action once the permission is present.
     */
    public boolean notificationPermissionPending = false;
    public boolean pushTempPermissionPending = false;
    public boolean pushAlertPermissionPending = false;

    /**
     * 是否需要带有实况所备功能，大气实况语音播报, 如果子类为空实现，就不添加功能
     *
     * @return true为需要
     */
    public abstract boolean hasWeatherBgmFunc();

    /**
     * 更改UI风格
     */
    public abstract void changeUiStyle();

    /**
     * 是否需要带有常备功能, 如果子类为空实现，就不添加功能
     *
     * @return true为需要
     */
    public abstract boolean hasAlwaysReadyFunc();

    /**
     * 是否需要带有字号功能, 如果子类为空实现，就不添加功能
     *
     * @return true为需要
     */
    public abstract boolean hasFontSizeFunc();

    /**
     * 是否需要带有选择主题的功能, 如果子类为空实现，就不添加功能
     *
     * @return true为需要
     */
    public abstract boolean hasSelectThemeFunc();

    /**
     * 获取隐私协议Url
     */
    public abstract String getPrivacyUrl();

    /**
     * 获取设置窗口的class
     */
    public abstract Class<? extends Activity> getSettingWindowClass();

    /**
     * 打开子窗口
     */
    public final void openSettingWindow(int windowType, Pair<View, String>[] settingPairs) {
        // The window reads SETTING_TYPE to choose its content, and replies through
        // onActivityResult with resultCode 273 or 274; the pairs drive a shared-element transition
        // from the tapped row.
        Intent intent = new Intent(this, getSettingWindowClass());
        intent.putExtra("SETTING_TYPE", windowType);
        startActivityForResult(intent, 0x110, ActivityOptionsCompat.makeSceneTransitionAnimation(this, settingPairs).toBundle());
    }

    /**
     * 子类打开相应的窗口
     */
    public abstract void actionStart(int windowType);

    /**
     * 刷新主题
     */
    public abstract void refreshTheme();

    /**
     * 创建Pair
     */
    @SuppressWarnings("unchecked")
    public final Pair<View, String>[] buildSettingPairs(int viewKey, int viewValue) {
        // The first view gets the transition name from R.string.key and the second from
        // R.string.value, so the opened window must use the same two names for the animation to
        // match.
        return new Pair[]{
                new Pair<View, String>(findViewById(viewKey), getString(R.string.key)),
                new Pair<View, String>(findViewById(viewValue), getString(R.string.value))
        };
    }

    @Override
    public final void initViews() {
        binding.titleView.tvTitle.setText(R.string.setting);
        // An optional row stays GONE, taking no space, whenever the subclass returns false for its
        // feature.
        binding.notificationAudioView.setVisibility(hasWeatherBgmFunc() ? View.VISIBLE : View.GONE);
        binding.notificationReadyView.setVisibility(hasAlwaysReadyFunc() ? View.VISIBLE : View.GONE);
        binding.displayFontSizeView.setVisibility(hasFontSizeFunc() ? View.VISIBLE : View.GONE);
        binding.displayThemeView.setVisibility(hasSelectThemeFunc() ? View.VISIBLE : View.GONE);
        // In right-to-left layouts the back button is turned 180 degrees and each row gets its
        // arrow on the left, which is the end side there.
        if (isRtl) {
            findViewById(R.id.btn_back).setRotation(180);
            setEndArrow(binding.notificationStyleContent);
            setEndArrow(binding.notificationReadyContent);
            setEndArrow(binding.pushTempContent);
            setEndArrow(binding.pushAlertContent);
            setEndArrow(binding.pushDailyContent);
            setEndArrow(binding.unitTempContent);
            setEndArrow(binding.unitWindContent);
            setEndArrow(binding.unitPrecipitationContent);
            setEndArrow(binding.unitVisibilityContent);
            setEndArrow(binding.unitPressureContent);
            setEndArrow(binding.displayFontSizeContent);
            setEndArrow(binding.displayThemeContent);
            setEndArrow(binding.displayDateFormatContent);
            setEndArrow(binding.displayDatasourceContent);
        }
    }

    @Override
    public final void initListeners() {
        binding.titleView.btnBack.setOnClickListener(this);
        binding.widgetsView.setOnClickListener(this);
        binding.notificationView.setOnClickListener(this);
        binding.notificationStyleView.setOnClickListener(this);
        binding.notificationAudioView.setOnClickListener(this);
        binding.notificationReadyView.setOnClickListener(this);
        binding.pushTempView.setOnClickListener(this);
        binding.pushAlertView.setOnClickListener(this);
        binding.pushDailyView.setOnClickListener(this);
        binding.pushSummaryView.setOnClickListener(this);
        binding.unitTempView.setOnClickListener(this);
        binding.unitWindView.setOnClickListener(this);
        binding.unitPrecipitationView.setOnClickListener(this);
        binding.unitVisibilityView.setOnClickListener(this);
        binding.unitPressureView.setOnClickListener(this);
        binding.displayDateFormatView.setOnClickListener(this);
        binding.displayRadarView.setOnClickListener(this);
        binding.displayTimeFormatView.setOnClickListener(this);
        binding.displayThemeView.setOnClickListener(this);
        binding.displayFontSizeView.setOnClickListener(this);
        binding.displayFontStyleView.setOnClickListener(this);
        binding.displayDatasourceView.setOnClickListener(this);
        binding.aboutRateView.setOnClickListener(this);
        binding.aboutPrivacyView.setOnClickListener(this);
        binding.aboutUpdateView.setOnClickListener(this);
        binding.feedbackView.setOnClickListener(this);
        binding.hotView.setOnClickListener(this);
        binding.displayShadowAlphaView.setOnClickListener(this);

        // A fresh instance starts with no restart pending, so its own onDestroy resets
        // sessionState unless a restart sets the flag again.
        restartPending = false;

        binding.settingScroll.setOnScrollChangeListener(new SettingScrollListener());

        Log.d("ActivityWeatherSettings", "initListeners: " + sessionState);
        // After 100 ms, the window recorded in sessionState is reopened with types 2, 3 or 4,
        // using the always-ready, shadow-alpha or widgets row as the transition source; 0 and
        // CLASS_SETTINGS open nothing, and the always-ready case also needs hasAlwaysReadyFunc().
        new Handler().postDelayed(() -> {
            if (sessionState == CLASS_ALWAYS_READY) {
                if (hasAlwaysReadyFunc())
                    openSettingWindow(2, buildSettingPairs(R.id.notification_ready_view, R.id.notification_ready_title));
            } else if (sessionState == CLASS_BACKGROUND_ALPHA) {
                openSettingWindow(3, buildSettingPairs(R.id.display_shadow_alpha_view, R.id.display_shadow_alpha_content));
            } else if (sessionState == CLASS_WIDGETS) {
                openSettingWindow(4, buildSettingPairs(R.id.widgets_view, R.id.widgets_view_title));
            }
        }, 100L);
        changeUiStyle();
    }

    public final void setEndArrow(TextView textView) {
        // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
        // arrow would have zero size and not appear.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_item_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            onBackPressed();
        } else if (id == R.id.notification_view) {
            // Without permission the switch is forced off and the request goes out with code
            // 0x1011; onResume turns it on and opens the style window once the user returns with
            // permission granted.
            if (!PermissionHelper.canPostNotifications()) {
                AppSettings.setNotifySwitch(false);
                notificationPermissionPending = true;
                requestNotificationPermission(true, 0x1011);
                return;
            }

            // Flips the stored switch, then makes the toggle, the style row's visibility, the
            // scheduler in DateUtils and the shown notification all follow the new value.
            AppSettings.setNotifySwitch(!AppSettings.isNotifySwitchOn());
            binding.notificationViewSw.setChecked(AppSettings.isNotifySwitchOn());
            if (AppSettings.isNotifySwitchOn()) {
                findViewById(R.id.notification_style_view).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.notification_style_view).setVisibility(View.GONE);
            }

            // 通知状态发生变化，刷新消息发送任务状态
            DateUtils.setNotifyEnabled(AppSettings.isNotifySwitchOn());

            if (AppSettings.isNotifySwitchOn()) {
                NotificationHelper.show(getApplicationContext());
            } else {
                NotificationHelper.cancel(getApplicationContext());
            }
        } else if (id == R.id.notification_style_view) {
            actionStart(CLASS_NOTIFICATION);
        } else if (id == R.id.widgets_view) {
            binding.widgetsViewNewPoint.setVisibility(View.GONE);
            actionStart(CLASS_WIDGETS);
        } else if (id == R.id.notification_ready_view) {
            actionStart(CLASS_ALWAYS_READY);
        } else if (id == R.id.notification_audio_view) {
            // The switch is flipped first and then read back, so the saved weather_audio_switch
            // value always matches what is on screen; onResume reads it with a default of true.
            binding.notificationAudioSw.setChecked(!binding.notificationAudioSw.isChecked());
            boolean notificationAudioSwitchOn = binding.notificationAudioSw.isChecked();
            PrefsHelper.putBoolean(AppSettings.app, "weather_audio_switch", notificationAudioSwitchOn);
        } else if (id == R.id.push_temp_view) {
            // Without permission, the request goes out with code 0x1012 and onResume opens window
            // 0 itself once permission is granted.
            if (!PermissionHelper.canPushTemperature()) {
                pushTempPermissionPending = true;
                requestNotificationPermission(true, 0x1012);
                return;
            }

            openSettingWindow(0, buildSettingPairs(R.id.push_temp_view, R.id.push_temp_title));
        } else if (id == R.id.push_alert_view) {
            // Same deferral as temperature push, using request code 0x1014 and window 1.
            if (!PermissionHelper.canPostNotifications()) {
                pushAlertPermissionPending = true;
                requestNotificationPermission(true, 0x1014);
                return;
            }

            openSettingWindow(1, buildSettingPairs(R.id.push_alert_view, R.id.push_alert_title));
        } else if (id == R.id.push_daily_view) {
            // Window types used here: 2 daily push, 3 temperature, 4 wind, 5 precipitation, 6
            // visibility, 7 pressure, 8 date format, 9 font size, 12 data source, 13 theme, 16
            // radar.
            openSettingWindow(2, buildSettingPairs(R.id.push_daily_view, R.id.push_daily_title));
        } else if (id == R.id.unit_temp_view) {
            openSettingWindow(3, buildSettingPairs(R.id.unit_temp_view, R.id.unit_temp_title));
        } else if (id == R.id.unit_wind_view) {
            openSettingWindow(4, buildSettingPairs(R.id.unit_wind_view, R.id.unit_wind_title));
        } else if (id == R.id.unit_precipitation_view) {
            openSettingWindow(5, buildSettingPairs(R.id.unit_precipitation_view, R.id.unit_precipitation_title));
        } else if (id == R.id.unit_visibility_view) {
            openSettingWindow(6, buildSettingPairs(R.id.unit_visibility_view, R.id.unit_visibility_title));
        } else if (id == R.id.unit_pressure_view) {
            openSettingWindow(7, buildSettingPairs(R.id.unit_pressure_view, R.id.unit_pressure_title));
        } else if (id == R.id.display_font_size_view) {
            // Type 9 comes back to onActivityResult, which restarts this screen rather than
            // refreshing it in place.
            openSettingWindow(9, buildSettingPairs(R.id.display_font_size_view, R.id.display_font_size_title));
        } else if (id == R.id.display_font_style_view) {
        } else if (id == R.id.display_date_format_view) {
            openSettingWindow(8, buildSettingPairs(R.id.display_date_format_view, R.id.display_date_format_title));
        } else if (id == R.id.display_theme_view) {
            // Type 13 comes back to onActivityResult, which calls refreshTheme.
            openSettingWindow(13, buildSettingPairs(R.id.display_theme_view, R.id.display_theme_title));
        } else if (id == R.id.display_shadow_alpha_view) {
            actionStart(CLASS_BACKGROUND_ALPHA);
        } else if (id == R.id.display_datasource_view) {
            openSettingWindow(12, buildSettingPairs(R.id.display_datasource_view, R.id.display_datasource_title));
        } else if (id == R.id.display_radar_view) {
            // Writing 3 hides the radar dot for good, because onResume shows it only while
            // new_radar_status is below 3.
            PrefsHelper.putInt(AppSettings.app, "new_radar_status", 3);
            binding.displayRadarNewPoint.setVisibility(View.GONE);
            openSettingWindow(16, buildSettingPairs(R.id.display_radar_view, R.id.display_radar_title));
        } else if (id == R.id.display_time_format_view) {
            // The new value is the opposite of the current setting, and it is written to
            // SETTING_TIME_FORMAT_24 before registered listeners get event 10.
            boolean time24HourFormat = !AppSettings.is24HourFormat();
            binding.displayTimeFormatContent.setChecked(time24HourFormat);
            PrefsHelper.putBoolean(AppSettings.app, "SETTING_TIME_FORMAT_24", time24HourFormat);
            ListenerRegistry.notifyChanged(10);
        } else if (id == R.id.about_rate_view) {
            // Any exception from opening the store is printed and dropped, so a failed launch
            // leaves the screen as it was.
            try {
                ListUtils.goMarket(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.about_privacy_view) {
            PrivacyActivity.startActivity(this, getPrivacyUrl());
        } else if (id == R.id.about_update_view) {
            try {
                new UpdateManager().checkInAppUpdate(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.feedback_view) {
            FeedbackActivity.intentToFeedback(this, -1);
        } else if (id == R.id.hot_view) {
            startActivity(new Intent(this, GiftWithGameActivity.class));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // On a normal exit sessionState returns to 0, so the next instance opens no window; on the
        // font-size restart it is kept for the new instance.
        if (!restartPending) {
            sessionState = 0;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // 小部件主题版本变化时显示新功能提示点
        Context remoteContext = AppSettings.app;
        // The widgets dot shows unless the stored WIDGET_THEME_VERSION is exactly 4; a missing key
        // reads as -1, so the dot shows.
        if (remoteContext.getSharedPreferences("WeatherRemoteApi", 0).getInt("WIDGET_THEME_VERSION", -1) != 4) {
            binding.widgetsViewNewPoint.setVisibility(View.VISIBLE);
        } else {
            binding.widgetsViewNewPoint.setVisibility(View.GONE);
        }

        // Values 0 to 2 show the radar dot; once the radar row is tapped the stored 3 hides it.
        int data = PrefsCache.Holder.INSTANCE.getIntCached(AppSettings.app, 0, "new_radar_status");
        binding.displayRadarNewPoint.setVisibility(data < 3 ? View.VISIBLE : View.GONE);

        // 返回刷新通知状态
        if (notificationPermissionPending) {
            // Returning with permission granted switches notifications on, shows the style row and
            // opens the style window after 300 ms; the pending flag is cleared only on grant, so a
            // refusal is checked again on each resume.
            if (PermissionHelper.canPostNotifications()) {  // 与初次由关转开一致
                AppSettings.setNotifySwitch(true);
                DateUtils.setNotifyEnabled(true);
                binding.notificationViewSw.setChecked(AppSettings.isNotifySwitchOn());
                if (AppSettings.isNotifySwitchOn()) {
                    findViewById(R.id.notification_style_view).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.notification_style_view).setVisibility(View.GONE);
                }
                DateUtils.setNotifyEnabled(AppSettings.isNotifySwitchOn());
                new Handler().postDelayed(() -> {
                    actionStart(CLASS_NOTIFICATION);
                }, 300);

                notificationPermissionPending = false;
            } else {
                DateUtils.setNotifyEnabled(false);
            }
        } else {
            // When the stored switch is on but permission has been revoked, the toggle shows off
            // and the notification is cancelled, while the stored preference stays on and
            // DateUtils is still told enabled.
            if (AppSettings.isNotifySwitchOn()) {
                if (PermissionHelper.canPostNotifications()) {
                    findViewById(R.id.notification_style_view).setVisibility(View.VISIBLE);
                    binding.notificationViewSw.setChecked(AppSettings.isNotifySwitchOn());

                    NotificationHelper.show(getApplicationContext());
                } else {
                    binding.notificationViewSw.setChecked(false);
                    findViewById(R.id.notification_style_view).setVisibility(View.GONE);

                    NotificationHelper.cancel(getApplicationContext());
                }
                DateUtils.setNotifyEnabled(true);
            } else {
                binding.notificationViewSw.setChecked(false);
                findViewById(R.id.notification_style_view).setVisibility(View.GONE);
                NotificationHelper.cancel(getApplicationContext());

                DateUtils.setNotifyEnabled(false);
            }
        }

        // Radar types other than 0, 1 and 2 leave the label's current text unchanged.
        if (AppSettings.getRadarType() == 0) {
            binding.displayRadarContent.setText("GO Radar");
        } else if (AppSettings.getRadarType() == 1) {
            binding.displayRadarContent.setText("MSN Radar");
        } else if (AppSettings.getRadarType() == 2) {
            binding.displayRadarContent.setText("Other Radar");
        }
        binding.notificationAudioSw.setChecked(PrefsHelper.getBoolean(AppSettings.app, "weather_audio_switch", true));
        // Completes a deferred temperature-push tap: once permission exists, pushes are enabled
        // and window 0 opens without another tap.
        if (pushTempPermissionPending && PermissionHelper.canPushTemperature()) {
            DateUtils.setTempPushEnabled(true);
            openSettingWindow(0, buildSettingPairs(R.id.push_temp_view, R.id.push_temp_title));

            pushTempPermissionPending = false;
        }
        // Without permission, setting_temperature_push is reset to 0, so the label below shows the
        // first entry of temp_push_range.
        if (!PermissionHelper.canPushTemperature()) {
            PrefsHelper.putInt(AppSettings.app, "setting_temperature_push", 0);
            DateUtils.setTempPushEnabled(false);
        } else {
            DateUtils.setTempPushEnabled(true);
        }
        String[] temp_push_list = getResources().getStringArray(R.array.temp_push_range);
        binding.pushTempContent.setText(temp_push_list[PrefsCache.Holder.INSTANCE.getIntCached(AppSettings.app, 0, "setting_temperature_push")]);

        // Completes a deferred alert tap in the same way, opening window 1.
        if (pushAlertPermissionPending && PermissionHelper.canPostNotifications()) {
            DateUtils.setAlertPushEnabled(true);
            openSettingWindow(1, buildSettingPairs(R.id.push_alert_view, R.id.push_alert_title));

            pushAlertPermissionPending = false;
        }
        // Without permission, setting_alert_push_type is reset to 0 before its label is looked up.
        if (!PermissionHelper.canPostNotifications()) {
            PrefsHelper.putInt(AppSettings.app, "setting_alert_push_type", 0);
            DateUtils.setAlertPushEnabled(false);
        } else {
            DateUtils.setAlertPushEnabled(true);
        }
        String[] alert_push_list = getResources().getStringArray(R.array.alert_mode);
        binding.pushAlertContent.setText(alert_push_list[AppSettings.getAlertPushType()]);

        // Without overlay permission the daily push time is cleared, and an empty time is shown as
        // the "off" string.
        if (!Settings.canDrawOverlays(this)) {
            PrefsHelper.putString(AppSettings.app, "setting_daily_push_time", "");
        }
        String pushTime = AppSettings.getDailyPushTime();
        if ("".equals(pushTime)) {
            binding.pushDailyContent.setText(getResources().getString(R.string.off));
        } else {
            // Times are shown as stored in 24-hour mode and converted by
            // TemperatureFormat.formatTime otherwise.
            if (AppSettings.is24HourFormat()) {
                binding.pushDailyContent.setText(pushTime);
            } else {
                binding.pushDailyContent.setText(TemperatureFormat.formatTime(pushTime));
            }
        }

        String[] unit_temp_list = getResources().getStringArray(R.array.display_temperature);
        binding.unitTempContent.setText(unit_temp_list[AppSettings.getTemperatureUnit()]);
        String[] unit_wind_list = getResources().getStringArray(R.array.display_wind);
        binding.unitWindContent.setText(unit_wind_list[AppSettings.getWindUnit()]);

        String[] unit_precipitation_list = getResources().getStringArray(R.array.display_rainfall);
        binding.unitPrecipitationContent.setText(unit_precipitation_list[AppSettings.getRainfallUnit()]);

        String[] unit_visibility_list = getResources().getStringArray(R.array.display_visibility);
        binding.unitVisibilityContent.setText(unit_visibility_list[AppSettings.getVisibilityUnit()]);

        String[] unit_pressure_list = getResources().getStringArray(R.array.display_pressure);
        // An index past the end of display_pressure is replaced by 0 in setting_pressure_unit
        // before the lookup; for example, stored 5 with four entries becomes 0.
        if (AppSettings.getPressureUnit() >= unit_pressure_list.length) {
            PrefsHelper.putInt(AppSettings.app, "setting_pressure_unit", 0);

        }
        binding.unitPressureContent.setText(unit_pressure_list[AppSettings.getPressureUnit()]);

        binding.displayDateFormatContent.setText(DateFormats.format(AppSettings.getDateFormat()));

        String[] display_font_size_list = getResources().getStringArray(R.array.display_font_size);
        // Index 0 stands for following the system (-1); 0.85, 1.0, 1.15, 1.3 and 1.45 map to 1 to
        // 5. The comparison is exact, so any other scale, such as 1.2, falls back to index 2.
        int index = 0;
        float f = AppSettings.getFontScale();
        // -1 表示跟随系统
        if (f != -1.0f) {
            if (f == 0.85f) {
                index = 1;
            } else if (f == 1.0f) {
                index = 2;
            } else if (f == 1.15f) {
                index = 3;
            } else if (f == 1.3f) {
                index = 4;
            } else if (f == 1.45f) {
                index = 5;
            } else {
                index = 2;
            }
        }
        binding.displayFontSizeContent.setText(display_font_size_list[index]);

        binding.displayTimeFormatContent.setChecked(AppSettings.is24HourFormat());
        binding.notificationAudioSw.setChecked(PrefsHelper.getBoolean(AppSettings.app, "weather_audio_switch", true));
        // The stored alpha becomes a whole percent by truncation: the default 0.5 shows "50 %",
        // and 0.555 shows "55 %".
        float alpha = (PrefsHelper.getFloat(AppSettings.app, "setting_background_alpha", 0.5f));
        String percentText = ResourceHelpers.concatIntString((int) (alpha * 100), " %");
        binding.displayShadowAlphaContent.setText(percentText);
        // Data sources other than 1 to 4 leave the label's current text unchanged.
        int data_source = WeatherDataManager.getDataSource();
        if (data_source == 1) {
            binding.displayDatasourceContent.setText("AccuWeather");
        } else if (data_source == 2) {
            binding.displayDatasourceContent.setText("World Weather Online");
        } else if (data_source == 3) {
            binding.displayDatasourceContent.setText("Weather Bit");
        } else if (data_source == 4) {
            binding.displayDatasourceContent.setText("Open Weather");
        }
        // Lists the enabled always-ready items joined by "/", always in the order sunscreen,
        // coast, umbrella; with none enabled it shows "off".
        if (AppSettings.isBringSunscreen() && AppSettings.isBringCoast() && AppSettings.isBringUmbrella()) {
            binding.notificationReadyContent.setText(getString(R.string.notification_ready_sunscreen) + "/" + getString(R.string.notification_ready_coast) + "/" + getString(R.string.notification_ready_umbrella));
        } else if (AppSettings.isBringSunscreen() && AppSettings.isBringCoast()) {
            binding.notificationReadyContent.setText(getString(R.string.notification_ready_sunscreen) + "/" + getString(R.string.notification_ready_coast));
        } else if (AppSettings.isBringSunscreen() && AppSettings.isBringUmbrella()) {
            binding.notificationReadyContent.setText(getString(R.string.notification_ready_sunscreen) + "/" + getString(R.string.notification_ready_umbrella));
        } else if (AppSettings.isBringCoast() && AppSettings.isBringUmbrella()) {
            binding.notificationReadyContent.setText(getString(R.string.notification_ready_coast) + "/" + getString(R.string.notification_ready_umbrella));
        } else if (AppSettings.isBringSunscreen()) {
            binding.notificationReadyContent.setText(getString(R.string.notification_ready_sunscreen));
        } else if (AppSettings.isBringCoast()) {
            binding.notificationReadyContent.setText(getString(R.string.notification_ready_coast));
        } else if (AppSettings.isBringUmbrella()) {
            binding.notificationReadyContent.setText(getString(R.string.notification_ready_umbrella));
        } else {
            binding.notificationReadyContent.setText(getString(R.string.off));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For 273, type 9 finishes this screen with no animation and starts a new settings screen,
        // with restartPending keeping sessionState; type 13 only refreshes the theme; a missing
        // extra reads as 0 and does nothing.
        if (resultCode == 273) {
            if (data != null) {
                if (data.getIntExtra("SETTING_TYPE", 0) == 9) {
                    restartPending = true;
                    finish();
                    overridePendingTransition(0, 0);
                    actionStart(CLASS_SETTINGS);
                } else if (data.getIntExtra("SETTING_TYPE", 0) == 13) {
                    refreshTheme();
                }
            }
        } else if (resultCode == 274) {
            // Result 274 sends event 12 to registered listeners and closes the settings screen.
            ListenerRegistry.notifyChanged(12);
            finish();
        }
    }
}
