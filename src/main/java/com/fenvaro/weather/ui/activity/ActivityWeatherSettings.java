/*
 * Runs the weather settings screen. It shows a list of rows whose labels reflect stored
 * preferences. A click on a row toggles a preference in place, starts a dedicated activity, or
 * opens ActivitySettingWindow with a shared-element transition and a SETTING_TYPE extra. onResume
 * recomputes every row's summary text from AppSettings, PrefsHelper and PrefsCache, and finishes
 * the permission requests begun in onClick by checking the three pending flags. onActivityResult
 * handles the setting window's reply by relaunching this screen, refreshing the theme, or closing.
 * The static sSettingState is logged in initListeners and reset in onDestroy unless the restarting
 * field marks a relaunch in progress.
 */
package com.fenvaro.weather.ui.activity;

import formatting.DateFormats;
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;

import app.weather.ui4.ActivityLauncher;

import app.weather.ui.AppExecutors;
import app.weather.ui.AppSettings;
import app.weather.ui.PrefsCache;
import app.weather.ui.TemperatureFormat;

import app.clicks.DispatchRunnable;

import promotion.AppRateHelper;

import push.DateUtils;

import events.ListenerRegistry;

import prefs.PrefsHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.weather.util.ListUtils;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.databinding.ActivityWeatherSettingsBaseBinding;

import app.callbacks2.ActivityTaskRunnable;

import androidx.core.app.ActivityOptionsCompat;

import androidx.core.util.Pair;


import weather.main.BackgroundBinder;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import notification.NotificationHelper;

import permission.PermissionHelper;

import app.scroll.ScrollListener;

import java.util.concurrent.Executor;

import net.fenvaro.android.xmlparser.PrivacyActivity;
import net.fenvaro.android.xmlparser.feedback.FeedbackActivity;
import net.fenvaro.android.xmlparser.update.UpdateManager;

/**
 * Every row uses this activity as its click listener, so all row behaviour runs through the single
 * onClick method, which branches on the view id.
 */
public class ActivityWeatherSettings extends BaseActivity<ActivityWeatherSettingsBaseBinding> implements View.OnClickListener {
    /**
     * Selectors for actionStart(int): the notification and always-ready values open their own
     * activities, and the settings value starts a fresh copy of this screen. Any other value is
     * ignored by the switch.
     */
    public static final int CLASS_NOTIFICATION = 0x01;
    public static final int CLASS_SETTINGS = 0x2;
    public static final int CLASS_ALWAYS_READY = 0x3;
    /**
     * Set to true just before the font-size relaunch calls finish, so onDestroy leaves
     * sSettingState untouched for the new instance; initListeners clears it again.
     */
    public boolean restarting = false;

    /**
     * Static, so it outlives a single instance of the screen; onDestroy sets it back to 0 when the
     * screen closes normally.
     */
    public static int sSettingState;
    /**
     * Each pending flag is set in onClick when a permission is missing and read in onResume once
     * the user returns. A flag is cleared only after the permission is granted, so a denial keeps
     * it set and the check repeats on every later resume.
     */
    public boolean notificationPermissionPending = false;
    public boolean pushTempPermissionPending = false;
    public boolean pushAlertPermissionPending = false;

    @Override
    public final void onCreate(Bundle bundle) {
        // The theme is set before super.onCreate because Android applies a theme only to views
        // inflated after it is set.
        setTheme(R.style.WeatherSettingsTheme);
        super.onCreate(bundle);
        BackgroundBinder.applyBackground(this);
    }

    @Override
    public final void initViews() {
        mBinding.titleView.tvTitle.setText(R.string.app_settings_weather);
        // Row visibility comes from the has*Func hooks below. With their current values the audio
        // and theme rows are hidden and the always-ready and font-size rows are shown; a subclass
        // can change this by overriding the hooks.
        mBinding.notificationAudioView.setVisibility(hasWeatherBgmFunc() ? View.VISIBLE : View.GONE);
        mBinding.notificationReadyView.setVisibility(hasAlwaysReadyFunc() ? View.VISIBLE : View.GONE);
        mBinding.displayFontSizeView.setVisibility(hasFontSizeFunc() ? View.VISIBLE : View.GONE);
        mBinding.displayThemeView.setVisibility(hasSelectThemeFunc() ? View.VISIBLE : View.GONE);
        mBinding.notificationSmartInfoView.setVisibility(View.VISIBLE);

        // For right-to-left layouts, the back button and the "more" arrows are turned 180 degrees,
        // and each summary text gets the arrow drawable on its left side, which is the start side
        // in such layouts.
        if (isRtl) {
            findViewById(R.id.btn_back).setRotation(180);
            setStartDrawable(mBinding.notificationStyleContent);
            setStartDrawable(mBinding.notificationReadyContent);
            setStartDrawable(mBinding.pushTempContent);
            setStartDrawable(mBinding.pushAlertContent);
            setStartDrawable(mBinding.pushDailyContent);
            setStartDrawable(mBinding.unitTempContent);
            setStartDrawable(mBinding.unitWindContent);
            setStartDrawable(mBinding.unitPrecipitationContent);
            setStartDrawable(mBinding.unitVisibilityContent);
            setStartDrawable(mBinding.unitPressureContent);
            setStartDrawable(mBinding.displayFontSizeContent);
            setStartDrawable(mBinding.displayThemeContent);
            setStartDrawable(mBinding.displayDateFormatContent);
            setStartDrawable(mBinding.displayDatasourceContent);
            findViewById(R.id.iv_notification_style_more).setRotation(180);
            findViewById(R.id.iv_push_temperature_more).setRotation(180);
            findViewById(R.id.iv_unit_temperature_more).setRotation(180);
        }

    }

    @Override
    public final void initListeners() {
        mBinding.titleView.btnBack.setOnClickListener(this);
        mBinding.notificationView.setOnClickListener(this);
        mBinding.notificationStyleView.setOnClickListener(this);
        mBinding.notificationAudioView.setOnClickListener(this);
        mBinding.notificationReadyView.setOnClickListener(this);
        mBinding.pushTempView.setOnClickListener(this);
        mBinding.pushAlertView.setOnClickListener(this);
        mBinding.pushDailyView.setOnClickListener(this);
        mBinding.pushSummaryView.setOnClickListener(this);
        mBinding.unitTempView.setOnClickListener(this);
        mBinding.unitWindView.setOnClickListener(this);
        mBinding.unitPrecipitationView.setOnClickListener(this);
        mBinding.unitVisibilityView.setOnClickListener(this);
        mBinding.unitPressureView.setOnClickListener(this);
        mBinding.displayDateFormatView.setOnClickListener(this);
        mBinding.displayTimeFormatView.setOnClickListener(this);
        mBinding.displayThemeView.setOnClickListener(this);
        mBinding.displayFontSizeView.setOnClickListener(this);
        mBinding.displayFontStyleView.setOnClickListener(this);
        mBinding.displayDatasourceView.setOnClickListener(this);
        mBinding.aboutRateView.setOnClickListener(this);
        mBinding.aboutPrivacyView.setOnClickListener(this);
        mBinding.aboutUpdateView.setOnClickListener(this);

        mBinding.feedbackView.setOnClickListener(this);
        mBinding.notificationSmartInfoView.setOnClickListener(this);
        // The field is cleared here so this instance's onDestroy resets sSettingState unless a
        // later relaunch sets the field again.
        restarting = false;
        mBinding.settingScroll.setOnScrollChangeListener(new ScrollListener());
        Log.d("ActivityWeatherSettings", "initListeners: " + sSettingState);
        // new Handler() binds to the current thread's looper, so the ActivityTaskRunnable runs on
        // that thread 100 ms after the listeners are attached.
        new Handler().postDelayed(new ActivityTaskRunnable(4, this), 100);
    }


    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            onBackPressed();
        } else if (id == R.id.feedback_view) {
            FeedbackActivity.intentToFeedback(this, -1);
        } else if (id == R.id.about_update_view) {
            UpdateManager manager = new UpdateManager();
            manager.checkInAppUpdate(this);
        } else if (id == R.id.about_privacy_view) {
            PrivacyActivity.startActivity(this, PrivacyActivity.POLICY_URL);
        } else if (id == R.id.about_rate_view) {
            getPackageName();
            Executor executor = AppExecutors.getInstance().fixedThreadPool;
            try {
                AppRateHelper.showRateDialog(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.notification_view) {
            // Without notification permission the switch is forced off, the pending flag is set
            // and a request is made with code 4113. The early return skips the toggle; onResume
            // turns the switch on once permission has been granted.
            if (!PermissionHelper.canPostNotifications()) {
                AppSettings.setNotifySwitch(false);
                notificationPermissionPending = true;
                requestNotificationPermission(true, 4113);
                return;
            }
            // The UI, DateUtils and the notification itself are all driven from the freshly stored
            // value. For example, a switch that was on becomes off: the style row is hidden,
            // notify is disabled and the notification is cancelled.
            AppSettings.setNotifySwitch(!AppSettings.isNotifySwitchOn());
            mBinding.notificationViewSw.setChecked(AppSettings.isNotifySwitchOn());
            if (AppSettings.isNotifySwitchOn()) {
                findViewById(R.id.notification_style_view).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.notification_style_view).setVisibility(View.GONE);
            }
            DateUtils.setNotifyEnabled(AppSettings.isNotifySwitchOn());
            if (AppSettings.isNotifySwitchOn()) {
                NotificationHelper.show(getApplicationContext());
            } else {
                NotificationHelper.cancel(getApplicationContext());
            }
        } else if (id == R.id.notification_style_view) {
            actionStart(ActivityWeatherSettings.CLASS_NOTIFICATION);
        } else if (id == R.id.notification_ready_view) {
            actionStart(ActivityWeatherSettings.CLASS_ALWAYS_READY);
        } else if (id == R.id.notification_audio_view) {
            // Flips the switch first, then stores the switch's new state under
            // weather_audio_switch; onResume reads the key back with a default of true.
            mBinding.notificationAudioSw.setChecked(!mBinding.notificationAudioSw.isChecked());
            boolean checked = mBinding.notificationAudioSw.isChecked();
            PrefsHelper.putBoolean(AppSettings.app, "weather_audio_switch", checked);
        } else if (id == R.id.push_temp_view) {
            // The temperature row checks canPushTemperature, while the alert row below checks
            // canPostNotifications. In both cases onResume opens the matching window on its own
            // once the permission is granted.
            if (!PermissionHelper.canPushTemperature()) {
                pushTempPermissionPending = true;
                requestNotificationPermission(true, 4114);
                return;
            }
            // The row container and its title become the two shared elements animated into the
            // setting window.
            Pair[] pairs = buildSharedElementPairs(R.id.push_temp_view, R.id.push_temp_title);
            openSettingWindow(ActivitySettingWindowBase.PUSH_TEMP, pairs);
        } else if (id == R.id.push_alert_view) {
            if (!PermissionHelper.canPostNotifications()) {
                pushAlertPermissionPending = true;
                requestNotificationPermission(true, 4116);
                return;
            }
            Pair[] pairs = buildSharedElementPairs(R.id.push_alert_view, R.id.push_alert_title);
            openSettingWindow(ActivitySettingWindowBase.PUSH_ALERT, pairs);
        } else if (id == R.id.push_daily_view) {
            // The daily row has no permission check here; onResume instead clears the stored daily
            // time whenever overlay permission is missing.
            Pair[] pairs = buildSharedElementPairs(R.id.push_daily_view, R.id.push_daily_title);
            openSettingWindow(ActivitySettingWindowBase.PUSH_DAILY, pairs);
        } else if (id == R.id.push_summary_view) {
            // The summary row has no action here
        } else if (id == R.id.unit_temp_view) {
            Pair[] pairs = buildSharedElementPairs(R.id.unit_temp_view, R.id.unit_temp_title);
            openSettingWindow(ActivitySettingWindowBase.UNIT_TEMP, pairs);
        } else if (id == R.id.unit_wind_view) {
            Pair[] pairs = buildSharedElementPairs(R.id.unit_wind_view, R.id.unit_wind_title);
            openSettingWindow(ActivitySettingWindowBase.UNIT_WIND, pairs);
        } else if (id == R.id.unit_precipitation_view) {
            Pair[] pairs = buildSharedElementPairs(R.id.unit_precipitation_view, R.id.unit_precipitation_title);
            openSettingWindow(ActivitySettingWindowBase.UNIT_PRECIPITATION, pairs);
        } else if (id == R.id.unit_visibility_view) {
            Pair[] pairs = buildSharedElementPairs(R.id.unit_visibility_view, R.id.unit_visibility_title);
            openSettingWindow(ActivitySettingWindowBase.UNIT_VISIBILITY, pairs);
        } else if (id == R.id.unit_pressure_view) {
            Pair[] pairs = buildSharedElementPairs(R.id.unit_pressure_view, R.id.unit_pressure_title);
            openSettingWindow(ActivitySettingWindowBase.UNIT_PRESSURE, pairs);
        } else if (id == R.id.display_date_format_view) {
            Pair[] pairs = buildSharedElementPairs(R.id.display_date_format_view, R.id.display_date_format_title);
            openSettingWindow(ActivitySettingWindowBase.FORMAT_DATE, pairs);
        } else if (id == R.id.display_time_format_view) {
            // The new value is the stored setting inverted, not the switch state. It is written to
            // the switch and to SETTING_TIME_FORMAT_24, and then listeners registered for 10 are
            // notified.
            boolean new24HourFormat = !AppSettings.is24HourFormat();
            mBinding.displayTimeFormatContent.setChecked(new24HourFormat);
            PrefsHelper.putBoolean(AppSettings.app, "SETTING_TIME_FORMAT_24", new24HourFormat);
            ListenerRegistry.notifyChanged(10);
        } else if (id == R.id.display_theme_view) {
            Pair[] pairs = buildSharedElementPairs(R.id.display_theme_view, R.id.display_theme_title);
            openSettingWindow(ActivitySettingWindowBase.DISPLAY_THEME, pairs);
        } else if (id == R.id.display_font_size_view) {
            Pair[] pairs = buildSharedElementPairs(R.id.display_font_size_view, R.id.display_font_size_title);
            openSettingWindow(ActivitySettingWindowBase.DISPLAY_FONT_SIZE, pairs);
        } else if (id == R.id.display_font_style_view) {
            // The font style row has no action here
        } else if (id == R.id.display_datasource_view) {
            Pair[] pairs = buildSharedElementPairs(R.id.display_datasource_view, R.id.display_datasource_title);
            openSettingWindow(ActivitySettingWindowBase.DISPLAY_DATASOURCE, pairs);
        } else if (id == R.id.notification_smart_info_view) {
            // Smart info opens as a plain activity, not through the result-returning setting
            // window.
            ActivityLauncher.start(this, new Intent(this, ActivitySmartInfoSetting.class));
        }
    }

    /**
     * Constant feature hooks that initViews reads to decide row visibility; they are public and
     * not final, so they can be overridden.
     */
    public boolean hasWeatherBgmFunc() {
        return false;
    }

    public boolean hasSelectThemeFunc() {
        return false;
    }

    public boolean hasAlwaysReadyFunc() {
        return true;
    }

    public boolean hasFontSizeFunc() {
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_CODE and RESULT_CODE_FINISH are handled; any other result code, such as a
        // cancel, changes nothing. If SETTING_TYPE is missing, the default 0 matches neither
        // branch.
        if (resultCode == ActivitySettingWindowBase.RESULT_CODE) {
            if (data != null) {
                int getState = data.getIntExtra("SETTING_TYPE", 0);
                // Type 9 needs the screen rebuilt, type 13 only a theme refresh
                if (getState == ActivitySettingWindowBase.DISPLAY_FONT_SIZE) {
                    // Order matters here. Setting restarting first keeps sSettingState through
                    // onDestroy, overridePendingTransition(0, 0) suppresses the closing animation,
                    // and the relaunch then starts a new instance through the application context.
                    restarting = true;
                    finish();
                    overridePendingTransition(0, 0);
                    actionStart(ActivityWeatherSettings.CLASS_SETTINGS);
                } else if (getState == ActivitySettingWindowBase.DISPLAY_THEME) {
                    refreshTheme();
                }
            }
        } else if (resultCode == ActivitySettingWindowBase.RESULT_CODE_FINISH) {
            // Listeners for 12 are notified before this screen finishes.
            ListenerRegistry.notifyChanged(12);
            finish();
        }
    }

    /**
     * Tags view A with the container transition name and view B with the title name, both taken
     * from string resources. The opened window must use the same names for the views to be
     * matched.
     */
    public final Pair[] buildSharedElementPairs(int viewIdA, int viewIdB) {
        Pair<View, String> pair1 = new Pair<>(findViewById(viewIdA), getString(R.string.sharedElementTransitionContainer));
        Pair<View, String> pair2 = new Pair<>(findViewById(viewIdB), getString(R.string.sharedElementTransitionTitle));
        return new Pair[]{pair1, pair2};
    }

    public final void openSettingWindow(int settingType, Pair[] pairs) {
        Intent intent = new Intent(this, ActivitySettingWindow.class);
        intent.putExtra("SETTING_TYPE", settingType);
        // The scene-transition options travel in the start bundle. The reply, sent under
        // REQUEST_CODE, arrives in onActivityResult.
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(this, pairs).toBundle();
        startActivityForResult(intent, ActivitySettingWindowBase.REQUEST_CODE, bundle);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Sets the switch from the stored value first; the branches below may then override it
        // according to the current permission state.
        mBinding.notificationViewSw.setChecked(AppSettings.isNotifySwitchOn());

        // Pending path: if permission was granted, the switch is stored on, the style row is
        // shown, DispatchRunnable is posted after 300 ms and the flag is cleared. If it was not
        // granted, notify is disabled and the flag stays set.
        if (notificationPermissionPending) {
            if (PermissionHelper.canPostNotifications()) {
                AppSettings.setNotifySwitch(true);
                DateUtils.setNotifyEnabled(true);
                mBinding.notificationViewSw.setChecked(AppSettings.isNotifySwitchOn());
                if (AppSettings.isNotifySwitchOn()) {
                    findViewById(R.id.notification_style_view).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.notification_style_view).setVisibility(View.GONE);
                }
                DateUtils.setNotifyEnabled(AppSettings.isNotifySwitchOn());
                new Handler().postDelayed(new DispatchRunnable(4, this), 300);
                notificationPermissionPending = false;
            } else {
                DateUtils.setNotifyEnabled(false);
            }
        } else {
            // Normal path: if the stored switch is on but permission has since been revoked, the
            // switch is shown off and the notification is cancelled, while the stored value stays
            // unchanged.
            if (AppSettings.isNotifySwitchOn()) {
                if (PermissionHelper.canPostNotifications()) {
                    findViewById(R.id.notification_style_view).setVisibility(View.VISIBLE);
                    mBinding.notificationViewSw.setChecked(AppSettings.isNotifySwitchOn());
                    NotificationHelper.show(getApplicationContext());
                } else {
                    mBinding.notificationViewSw.setChecked(false);
                    findViewById(R.id.notification_style_view).setVisibility(View.GONE);
                    NotificationHelper.cancel(getApplicationContext());
                }
            } else {
                mBinding.notificationViewSw.setChecked(false);
                findViewById(R.id.notification_style_view).setVisibility(View.GONE);
                NotificationHelper.cancel(getApplicationContext());
            }
        }

        boolean audioRemind = PrefsHelper.getBoolean(AppSettings.app, "weather_audio_switch", true);
        mBinding.notificationAudioSw.setChecked(audioRemind);

        // The temperature window opens automatically only on the resume where permission first
        // becomes available; the flag is then cleared so it does not open again.
        if (pushTempPermissionPending) {
            if (PermissionHelper.canPushTemperature()) {
                DateUtils.setTempPushEnabled(true);
                Pair[] pairs = buildSharedElementPairs(R.id.push_temp_view, R.id.push_temp_title);
                openSettingWindow(ActivitySettingWindowBase.PUSH_TEMP, pairs);
                pushTempPermissionPending = false;
            }
        }
        // Without permission, the stored temperature push index is reset to 0 before it is read,
        // so the label below shows the first entry of unit_temperature_array.
        if (!PermissionHelper.canPushTemperature()) {
            PrefsHelper.putInt(AppSettings.app, "setting_temperature_push", 0);
            DateUtils.setTempPushEnabled(false);
        } else {
            DateUtils.setTempPushEnabled(true);
        }
        String[] units = getResources().getStringArray(R.array.unit_temperature_array);
        // The cached integer, with a default of 0, selects the label from unit_temperature_array.
        mBinding.pushTempContent.setText(units[PrefsCache.Holder.INSTANCE.getIntCached(AppSettings.app, 0, "setting_temperature_push")]);

        if (pushAlertPermissionPending) {
            if (PermissionHelper.canPostNotifications()) {
                DateUtils.setAlertPushEnabled(true);
                Pair[] pairs = buildSharedElementPairs(R.id.push_alert_view, R.id.push_alert_title);
                openSettingWindow(ActivitySettingWindowBase.PUSH_ALERT, pairs);
                pushAlertPermissionPending = false;
            }
        }
        // Same pattern as the temperature push: a missing notification permission resets the alert
        // type to 0, and the label below is then taken from index 0.
        if (!PermissionHelper.canPostNotifications()) {
            PrefsHelper.putInt(AppSettings.app, "setting_alert_push_type", 0);
            DateUtils.setAlertPushEnabled(false);
        } else {
            DateUtils.setAlertPushEnabled(true);
        }
        String[] alertMode = getResources().getStringArray(R.array.unit_alert_mode_array);
        mBinding.pushAlertContent.setText(alertMode[AppSettings.getAlertPushType()]);

        // Without overlay permission the daily push time is stored as an empty string, which the
        // daily row below then displays as off.
        if (!Settings.canDrawOverlays(this)) {
            PrefsHelper.putString(AppSettings.app, "setting_daily_push_time", "");
        }

        // A stored 1 maps to light and 2 to night; any other value keeps the system theme label.
        int themeValue = AppSettings.getTheme();
        String themeName = getString(R.string.theme_system);
        if (themeValue == 1) {
            themeName = getString(R.string.theme_light);
        } else if (themeValue == 2) {
            themeName = getString(R.string.theme_night);
        }
        mBinding.displayThemeContent.setText(themeName);

        // The stored time is shown unchanged in 24-hour mode and otherwise passed through
        // TemperatureFormat.formatTime.
        String dailyPushTime = AppSettings.getDailyPushTime();
        if ("".equals(dailyPushTime)) {
            mBinding.pushDailyContent.setText(getResources().getString(R.string.off));
        } else if (AppSettings.is24HourFormat()) {
            mBinding.pushDailyContent.setText(dailyPushTime);
        } else {
            mBinding.pushDailyContent.setText(TemperatureFormat.formatTime(dailyPushTime));
        }

        String[] temperatureUnits = getResources().getStringArray(R.array.temperature_unit_array);
        // Each stored unit index selects the label at that position in its own string array.
        mBinding.unitTempContent.setText(temperatureUnits[AppSettings.getTemperatureUnit()]);

        String[] windUnits = getResources().getStringArray(R.array.wind_unit_array);
        mBinding.unitWindContent.setText(windUnits[AppSettings.getWindUnit()]);

        String[] rainFallUnits = getResources().getStringArray(R.array.rainfall_unit_array);
        mBinding.unitPrecipitationContent.setText(rainFallUnits[AppSettings.getRainfallUnit()]);

        String[] visibilityUnits = getResources().getStringArray(R.array.visibility_unit_array);
        mBinding.unitVisibilityContent.setText(visibilityUnits[AppSettings.getVisibilityUnit()]);

        String[] pressureUnits = getResources().getStringArray(R.array.pressure_unit_array);
        // The pressure index is checked against the array length; a stored value at or past the
        // end shows the first label.
        if (AppSettings.getPressureUnit() < pressureUnits.length){
            mBinding.unitPressureContent.setText(pressureUnits[AppSettings.getPressureUnit()]);
        }else{
            mBinding.unitPressureContent.setText(pressureUnits[0]);
        }

        // The stored date-format value is turned into display text by DateFormats.format.
        mBinding.displayDateFormatContent.setText(DateFormats.format(AppSettings.getDateFormat()));

        String[] fontSizes = getResources().getStringArray(R.array.font_size_array);
        int fontSizeIndex;
        // Exact float comparisons map the scale to a label index: -1.0 gives 0, then 0.85, 1.0,
        // 1.15, 1.3 and 1.45 give 1 to 5. Any other value falls back to 2, the same as 1.0. For
        // example, 1.15F gives index 3.
        float fontSize = AppSettings.getFontScale();
        if (fontSize == -1.0F) {
            fontSizeIndex = 0;
        } else if (fontSize == 0.85F) {
            fontSizeIndex = 1;
        } else if (fontSize == 1.0F) {
            fontSizeIndex = 2;
        } else if (fontSize == 1.15F) {
            fontSizeIndex = 3;
        } else if (fontSize == 1.3F) {
            fontSizeIndex = 4;
        } else if (fontSize == 1.45F) {
            fontSizeIndex = 5;
        } else {
            fontSizeIndex = 2;
        }

        mBinding.displayFontSizeContent.setText(fontSizes[fontSizeIndex]);
        mBinding.displayTimeFormatContent.setChecked(AppSettings.is24HourFormat());

        boolean weatherAudio = PrefsHelper.getBoolean(AppSettings.app, "weather_audio_switch", true);
        mBinding.notificationAudioSw.setChecked(weatherAudio);

        // Codes 1 to 4 each map to a literal provider name. Any other code leaves the label as it
        // was.
        int dataSource = WeatherDataManager.getDataSource();
        if (dataSource == 1) {
            mBinding.displayDatasourceContent.setText("AccuWeather");
        } else if (dataSource == 3) {
            mBinding.displayDatasourceContent.setText("Weather Bit");
        } else if (dataSource == 4) {
            mBinding.displayDatasourceContent.setText("Open Weather");
        } else if (dataSource == 2) {
            mBinding.displayDatasourceContent.setText("World Weather Online");
        }

        // The enabled items are joined with "/" in a fixed order: sunscreen, coast, umbrella. For
        // example, coast and umbrella alone give "coast/umbrella" in their localized labels, and
        // no item at all shows off.
        if (AppSettings.isBringSunscreen() && AppSettings.isBringCoast() && AppSettings.isBringUmbrella()) {
            String sunscreen = getString(R.string.sunscreen);
            String coast = getString(R.string.coast);
            String umbrella = getString(R.string.umbrella);
            String content = sunscreen + "/" + coast + "/" + umbrella;
            mBinding.notificationReadyContent.setText(content);
        } else if (AppSettings.isBringSunscreen() && AppSettings.isBringCoast()) {
            String sunscreen = getString(R.string.sunscreen);
            String coast = getString(R.string.coast);
            String content = sunscreen + "/" + coast;
            mBinding.notificationReadyContent.setText(content);
        } else if (AppSettings.isBringSunscreen() && AppSettings.isBringUmbrella()) {
            String sunscreen = getString(R.string.sunscreen);
            String umbrella = getString(R.string.umbrella);
            String content = sunscreen + "/" + umbrella;
            mBinding.notificationReadyContent.setText(content);
        } else if (AppSettings.isBringCoast() && AppSettings.isBringUmbrella()) {
            String coast = getString(R.string.coast);
            String umbrella = getString(R.string.umbrella);
            String content = coast + "/" + umbrella;
            mBinding.notificationReadyContent.setText(content);
        } else if (AppSettings.isBringSunscreen()) {
            String sunscreen = getString(R.string.sunscreen);
            mBinding.notificationReadyContent.setText(sunscreen);
        } else if (AppSettings.isBringCoast()) {
            String coast = getString(R.string.coast);
            mBinding.notificationReadyContent.setText(coast);
        } else if (AppSettings.isBringUmbrella()) {
            String umbrella = getString(R.string.umbrella);
            mBinding.notificationReadyContent.setText(umbrella);
        } else {
            String empty = getString(R.string.off);
            mBinding.notificationReadyContent.setText(empty);
        }
    }

    public final void setStartDrawable(TextView textView) {
        // setCompoundDrawables uses the drawable's current bounds, unlike the WithIntrinsicBounds
        // variant, so the bounds are set explicitly to the drawable's minimum size.
        Drawable drawable = getResources().getDrawable(R.drawable.apps_drawable_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public void actionStart(int class_type) {
        switch (class_type) {
            case CLASS_NOTIFICATION:
                ActivityLauncher.startActivityDeferred(this, ActivityWeatherNotification.class);
                break;
            case CLASS_SETTINGS:
                // Goes through the application context, which is why the static actionStart adds
                // FLAG_ACTIVITY_NEW_TASK: starting an activity from a non-activity context
                // requires it.
                actionStart(ApplicationWeatherBase.getInstance());
                break;
            case CLASS_ALWAYS_READY:
                ActivityLauncher.startActivityDeferred(this, ActivityAlwaysReady.class);
                break;
        }
    }

    /**
     * Static launcher that any Context can use; it always starts a new instance with
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ActivityWeatherSettings.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void refreshTheme() {
        // The root is hidden while listeners registered for 13 are notified and then shown again,
        // all within this one call.
        mBinding.activityRoot.setVisibility(View.INVISIBLE);
        ListenerRegistry.notifyChanged(13);
        mBinding.activityRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A normal close resets the shared state; a font-size relaunch keeps it for the next
        // instance.
        if (!restarting) {
            sSettingState = 0;
        }
    }
}
