/*
 * Shows and edits one setting, picked by the SETTING_TYPE intent extra, either as a radio list or,
 * for the daily push, as hour, minute and AM/PM wheels. initViews reads the stored value and
 * checks the matching row; onSettingItemSelected turns a row's position back into a stored value,
 * writes it through PrefsHelper, notifies ListenerRegistry and usually closes through
 * onBackPressed. The daily push path first needs the exact-alarm permission (Android 12 and up)
 * and then the overlay permission, and onActivityResult picks the flow back up when a system
 * settings screen returns. The wheels' callbacks and saveDailyPushTime share selected_hour and
 * selected_minute.
 */
package com.fenvaro.weather.base.ui.activity;

import formatting.DateFormats;

import app.weather.ui.AppSettings;
import dimen.DimenUtils;
import app.weather.ui.PrefsCache;
import app.weather.ui.TemperatureFormat;

import dispatch.BackgroundFadeListener;

import app.clicks.ActionClickListener;
import app.clicks.ActionClickListener2;
import app.clicks.ToggleClickListener;
import app.clicks.WeatherSettingsClickListener;

import push.DateUtils;

import events.ListenerRegistry;

import prefs.PrefsHelper;

import prefs.WeatherPrefs;

import push.DailyPushHelper;
import refresh.WeatherRefresher;

import tasks.PostLayoutRunnable;

import app.callbacks2.ActivityUiRunnable;



import app.callbacks2.SettingClickListener;
import app.callbacks2.SettingClickListener2;
import app.callbacks2.SettingCheckedChangeListener;
import app.callbacks2.DebugToggleClickListener;
import app.callbacks2.TempPushLongClickListener;
import app.callbacks2.AlertPushLongClickListener;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.base.databinding.ActivitySettingWindowBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.view.widget.view.WheelView;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.util.ArrayList;

/**
 * Implements WheelView.OnWheelViewListener so the three time wheels report to onSelected; T is the
 * generated binding whose row background views are reached through binding.
 */
public abstract class ActivitySettingWindowBase<T extends ActivitySettingWindowBinding> extends BaseActivity<T> implements WheelView.OnWheelViewListener {
    /**
     * Values a caller passes in the SETTING_TYPE extra; initViews and onSettingItemSelected switch
     * on them.
     */
    public static final int FORMAT_DATE = 8;
    public static final int FORMAT_TIME = 10;
    public static final int DISPLAY_FONT_SIZE = 9;
    public static final int DISPLAY_FONT_STYLE = 11;
    public static final int DISPLAY_THEME = 13;
    public static final int UNIT_TEMP = 3;
    public static final int UNIT_RAIN = 14;
    public static final int UNIT_SNOW = 15;
    public static final int UNIT_PRESSURE = 7;
    public static final int UNIT_PRECIPITATION = 5;
    public static final int UNIT_WIND = 4;
    public static final int UNIT_VISIBILITY = 6;
    public static final int DISPLAY_RADAR = 16;
    public static final int DISPLAY_DATASOURCE = 12;
    public static final int PUSH_ALERT = 1;
    public static final int PUSH_DAILY = 2;
    public static final int PUSH_TEMP = 0;
    /**
     * Request codes for startActivityForResult; onActivityResult tells the overlay and exact-alarm
     * returns apart by them.
     */
    public static final int GRANT_OVERLAY_ALERT_PUSH = 258;
    public static final int GRANT_OVERLAY_DAILY_PUSH = 259;
    public static final int ACTION_REQUEST_PERMISSION_CODE = 22016;
    public static final String SETTING_TYPE = "SETTING_TYPE";
    public static final int REQUEST_CODE = 272;
    /**
     * Returned with a SETTING_TYPE extra when the font scale or theme changes, so the launching
     * activity knows which setting changed.
     */
    public static final int RESULT_CODE = 273;
    public static final int RESULT_CODE_FINISH = 274;

    /**
     * Read once in initViews; a missing extra gives 0, which is PUSH_TEMP.
     */
    public int settingType;

    public TextView tvTitle;
    public View backView;
    public View llLayout;
    public RadioGroup radioGroup;
    public WheelView wh_hour;
    public WheelView wh_minute;
    public WheelView wh_pa;
    public TextView next;
    public TextView tvHint1;
    public TextView tvHint2;

    /**
     * Starts as the stored notify index; a DISPLAY_RADAR selection only updates this field and
     * stores nothing.
     */
    public int currIndex;

    /**
     * Wheel texts as shown, for example "6" and "05"; set from the stored time or the defaults,
     * then updated by onSelected.
     */
    public String selected_hour;
    public String selected_minute;

    public int tempPushRange = 0;
    public boolean tempPushQuietHourChanged = false;

    /** Taps on the title so far, and whether the long-press test mode is on (the fourth tap). */
    public int pendingValue;
    public boolean timeChanged;

    /**
     * Data source mode code (1 to 4) for the row picked in the DISPLAY_DATASOURCE list;
     * unitChanged says whether it differs from the current source.
     */
    public int targetUnitIndicator = WeatherDataManager.getDataSource();
    public boolean unitChanged = false;
    /**
     * Set when overlay permission was refused for alert push, so the next alert-push selection,
     * caused by re-checking the stored row, is ignored once.
     */
    public boolean overlayPermissionWindowShow;

    @Override
    public final void onPreLoad() {
    }

    @Override
    public final void initViews() {
        // The default of 0 is PUSH_TEMP, so an intent without the extra opens the temperature push
        // list.
        settingType = getIntent().getIntExtra(SETTING_TYPE, 0);
        tvTitle = findViewById(R.id.tv_title);
        backView = findViewById(R.id.back_view);
        llLayout = findViewById(R.id.ll_layout);
        radioGroup = findViewById(R.id.radio_group);

        wh_hour = findViewById(R.id.wh_hour);
        wh_minute = findViewById(R.id.wh_minute);
        wh_pa = findViewById(R.id.wh_pa);

        next = findViewById(R.id.next);
        tvHint1 = findViewById(R.id.tv_hint_1);
        tvHint2 = findViewById(R.id.tv_hint_2);

        currIndex = AppSettings.getNotifyIndex();
        tempPushQuietHourChanged = false;
        // Both hints stay hidden unless the data source or daily push branch shows them.
        tvHint1.setVisibility(View.GONE);
        tvHint2.setVisibility(View.GONE);
        // A null datas means no radio list is filled, which is the daily push case; otherwise
        // selectedId is the row to check.
        int selectedId = 0;
        String[] datas = null;
        switch (settingType) {
            case FORMAT_DATE:
                tvTitle.setText(getString(R.string.year_month_day_format));
                int dateFormat = 0;
                datas = new String[3];
                // The order of these three patterns must match the index-to-pattern mapping in
                // onSettingItemSelected; any stored pattern other than the last two checks row 0.
                datas[0] = DateFormats.format("yyyy/MM/dd");
                datas[1] = DateFormats.format("dd/MM/yyyy");
                datas[2] = DateFormats.format("MM/dd/yyyy");
                if (AppSettings.getDateFormat().equals("dd/MM/yyyy")) {
                    dateFormat = 1;
                } else if (AppSettings.getDateFormat().equals("MM/dd/yyyy")) {
                    dateFormat = 2;
                }
                selectedId = dateFormat;
                break;
            case UNIT_VISIBILITY:
                tvTitle.setText(getString(R.string.visibility));
                datas = getResources().getStringArray(R.array.display_visibility);
                selectedId = AppSettings.getVisibilityUnit();
                break;
            case UNIT_PRESSURE:
                tvTitle.setText(getString(R.string.pressure));
                datas = getResources().getStringArray(R.array.display_pressure);
                selectedId = AppSettings.getPressureUnit();
                break;
            case UNIT_PRECIPITATION:
                tvTitle.setText(getString(R.string.daily_weather_precipitation));
                datas = getResources().getStringArray(R.array.display_rainfall);
                selectedId = AppSettings.getRainfallUnit();
                break;
            case UNIT_TEMP:
                tvTitle.setText(getString(R.string.unit_temperature));
                datas = getResources().getStringArray(R.array.display_temperature);
                selectedId = AppSettings.getTemperatureUnit();
                break;
            case UNIT_WIND:
                tvTitle.setText(getString(R.string.display_daily_wind));
                datas = getResources().getStringArray(R.array.display_wind);
                selectedId = AppSettings.getWindUnit();
                break;
            case UNIT_RAIN:
                tvTitle.setText(getString(R.string.display_daily_rain));
                datas = getResources().getStringArray(R.array.display_precipitation);
                // Rain and snow units are read through PrefsCache with default 0, and
                // onSettingItemSelected compares against the same call.
                selectedId = PrefsCache.Holder.INSTANCE.getIntCached(AppSettings.app, 0, "setting_rain_unit");
                break;
            case UNIT_SNOW:
                tvTitle.setText(getString(R.string.display_daily_snow));
                datas = getResources().getStringArray(R.array.display_snow);
                selectedId = PrefsCache.Holder.INSTANCE.getIntCached(AppSettings.app, 0, "setting_snow_unit");
                break;
            case DISPLAY_DATASOURCE:
            {
                binding.tvTitle.setText(getString(R.string.data_source));
                datas = getResources().getStringArray(R.array.data_source_arrays);
                tvHint1.setVisibility(View.VISIBLE);
                tvHint2.setVisibility(View.VISIBLE);
                // Mode code to row: 2 to row 0, 3 to row 1, 4 to row 2, 1 to row 3; any other code
                // leaves row 0 checked. onSettingItemSelected uses the same table and its inverse.
                int unitMode = WeatherDataManager.getDataSource();
                if (unitMode == 2) selectedId = 0;
                else if (unitMode == 3) selectedId = 1;
                else if (unitMode == 4) selectedId = 2;
                else if (unitMode == 1) selectedId = 3;
            }
            break;
            case DISPLAY_THEME:
                tvTitle.setText(getString(R.string.theme));
                datas = getResources().getStringArray(R.array.display_theme);
                selectedId = AppSettings.getTheme();
                break;
            case PUSH_ALERT:
                tvTitle.setText(getString(R.string.settings_push_alert_switch));
                datas = getResources().getStringArray(R.array.alert_mode);
                selectedId = AppSettings.getAlertPushType();
                // The title gets its own click and long-click handlers only in the alert push and
                // temperature push lists.
                tvTitle.setOnClickListener(new ToggleClickListener(5, this));
                tvTitle.setOnLongClickListener(new AlertPushLongClickListener(this));
                break;
            case PUSH_TEMP:
                tvTitle.setText(getString(R.string.temp_push));
                datas = getResources().getStringArray(R.array.temp_push_range);
                selectedId = PrefsCache.Holder.INSTANCE.getIntCached(AppSettings.app, 0, "setting_temperature_push");
                tvTitle.setOnClickListener(new DebugToggleClickListener(this, 0));
                tvTitle.setOnLongClickListener(new TempPushLongClickListener(this));
                break;
            case DISPLAY_RADAR:
                tvTitle.setText(getString(2131888526));
                datas = getResources().getStringArray(2130903054);
                // The checked row comes from the same stored index that fills currIndex.
                selectedId = AppSettings.getNotifyIndex();
                break;
            case PUSH_DAILY:
            {
                tvTitle.setText(getString(R.string.daily_push));
                radioGroup.setVisibility(View.GONE);
                llLayout.setVisibility(View.VISIBLE);
                next.setVisibility(View.VISIBLE);
                tvHint1.setVisibility(View.VISIBLE);
                tvHint2.setVisibility(View.VISIBLE);

                // View.post runs this later on the UI thread, after initViews has returned.
                backView.post(new PostLayoutRunnable(1, this));

                boolean is24Hour = AppSettings.is24HourFormat();

                int hour, minute, pa = 1;

                // The stored time is "H:mm" text, and hour 12 or more means PM. For example
                // "18:30" in 12-hour mode gives hour 6, minute 30 and pa 1, so the wheels show 6,
                // 30, PM while selected_hour keeps "18".
                if (!TextUtils.isEmpty(AppSettings.getDailyPushTime())) {
                    String[] dailyHourAndMinute = AppSettings.getDailyPushTime().split(":");
                    hour = Integer.parseInt(selected_hour = dailyHourAndMinute[0]);
                    minute = Integer.parseInt(selected_minute = dailyHourAndMinute[1]);
                    if (hour >= 12) {
                        pa = 1;
                    } else {
                        pa = 0;
                    }
                    if (!is24Hour && hour >= 12) {
                        hour -= 12;
                    }
                } else {
                    // With no stored time, both modes default to 8 in the evening: 20:00 in
                    // 24-hour mode, or hour 8 with pa left at 1 (PM).
                    hour = is24Hour ? 20 : 8;
                    minute = 0;
                    selected_hour = is24Hour ? "20" : "8";
                    selected_minute = "00";
                }

                String[][] seconds = TemperatureFormat.UNIT_NAMES;

                ArrayList<String> hours = new ArrayList<>();
                int hourSize = 24;
                if (!is24Hour) {
                    hourSize = 12;
                }
                // Hour labels are "0" to "23", or "0" to "11" in 12-hour mode, so a wheel position
                // equals the hour value and setSelection(hour) lands on it.
                for (int i = 0; i < hourSize; i++) {
                    hours.add(i + "");
                }
                wh_hour.setOffset(1);
                wh_hour.setItems(hours);
                wh_hour.setSelection(hour);
                wh_hour.setOnWheelViewListener(this);

                ArrayList<String> minutes = new ArrayList<>();
                int minSize = 60;
                // Minutes are zero-padded "00" to "59", so position equals minute;
                // saveDailyPushTime copies these strings directly into the stored time.
                for (int i = 0; i < minSize; i++) {
                    if (i < 10) {
                        minutes.add("0" + i);
                    } else {
                        minutes.add(i + "");
                    }
                }
                wh_minute.setOffset(1);
                wh_minute.setItems(minutes);
                wh_minute.setSelection(minute);
                wh_minute.setOnWheelViewListener(this);

                // The AM/PM wheel exists only in 12-hour mode; position 0 is AM and 1 is PM,
                // matching pa.
                if (!AppSettings.is24HourFormat()) {
                    wh_pa.setVisibility(View.VISIBLE);
                    ArrayList<String> pas = new ArrayList<>();
                    pas.add("AM");
                    pas.add("PM");
                    wh_pa.setOffset(1);
                    wh_pa.setItems(pas);
                    wh_pa.setSelection(pa);
                    wh_pa.setOnWheelViewListener(this);
                }
                break;
            }
            case DISPLAY_FONT_SIZE:
                tvTitle.setText(getString(R.string.display_size_font));
                datas = getResources().getStringArray(R.array.display_font_size);
                float currFont = AppSettings.getFontScale();
                // Exact float matches against the same literals getFontScale returns; -1 maps to
                // row 0, and any other stored scale falls back to row 2 (1.0).
                if (currFont == -1) {
                    selectedId = 0;
                } else if (currFont == 0.85f) {
                    selectedId = 1;
                } else if (currFont == 1f) {
                    selectedId = 2;
                } else if (currFont == 1.15f) {
                    selectedId = 3;
                } else if (currFont == 1.3f) {
                    selectedId = 4;
                } else if (currFont == 1.45F) {
                    selectedId = 5;
                } else {
                    selectedId = 2;
                }
                break;
        }
        // Children beyond datas.length are hidden, as are their background views. Only the first
        // four rows have background views, so rows 5 and 6 of the font list get none toggled.
        if (datas != null) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                if (i < datas.length) {
                    RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                    radioButton.setText(datas[i]);
                    radioButton.setVisibility(View.VISIBLE);
                    if (DISPLAY_FONT_SIZE == settingType) {
                        // Each font row previews its own size at 14dp times its scale, with -1
                        // drawn as 1; row 3 becomes 14dp × 1.15 = 16.1dp, converted to pixels.
                        float scale = getFontScale(i);
                        if (scale == -1) {
                            scale = 1;
                        }
                        float tempDefaultFontSize = 14f;
                        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dpToPx(tempDefaultFontSize) * scale);
                    } else if (DISPLAY_DATASOURCE == settingType) {
                        // Only the first data source row carries a trailing drawable; the others
                        // are cleared, since the same buttons serve every list.
                        if (i == 0) {
                            Drawable drawable = getDrawable(R.drawable.setting_wqyun_img);
                            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        } else {
                            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        }
                    }

                    if (i == selectedId) {
                        radioButton.setChecked(true);
                    }
                    if (i == 0) {
                        binding.settingRadioButton1Bg.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        binding.settingRadioButton2Bg.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        binding.settingRadioButton3Bg.setVisibility(View.VISIBLE);
                    } else if (i == 3) {
                        binding.settingRadioButton4Bg.setVisibility(View.VISIBLE);
                    }
                } else {
                    radioGroup.getChildAt(i).setVisibility(View.GONE);
                    if (i == 0) {
                        binding.settingRadioButton1Bg.setVisibility(View.GONE);
                    } else if (i == 1) {
                        binding.settingRadioButton2Bg.setVisibility(View.GONE);
                    } else if (i == 2) {
                        binding.settingRadioButton3Bg.setVisibility(View.GONE);
                    } else if (i == 3) {
                        binding.settingRadioButton4Bg.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Runs half a second after setup on a new Handler bound to the UI thread.
        new Handler().postDelayed(new ActivityUiRunnable(2, this), 500);
    }

    @Override
    public final void bindListeners() {
        findViewById(2131297949).setOnClickListener(new app.weather.ui2.ActionClickListener(6, this));
        // Each row background view gets its own click handler, separate from the radioGroup
        // checked-change listener set last.
        backView.setOnClickListener(new SettingClickListener());
        next.setOnClickListener(new ActionClickListener(5, this));
        tvHint1.setOnClickListener(new SettingClickListener2(this, 1));
        tvHint2.setOnClickListener(new WeatherSettingsClickListener(3, this));
        binding.settingRadioButton1Bg.setOnClickListener(new ActionClickListener2(4, this));
        binding.settingRadioButton2Bg.setOnClickListener(new DebugToggleClickListener(this, 1));
        binding.settingRadioButton3Bg.setOnClickListener(new app.ui.listener.ActionClickListener(5, this));
        binding.settingRadioButton4Bg.setOnClickListener(new SettingClickListener2(this, 0));
        radioGroup.setOnCheckedChangeListener(new SettingCheckedChangeListener(this));
    }

    @SuppressLint("MissingPermission")
    public final void onSettingItemSelected(int checkedId) {
        if (settingType == PUSH_DAILY) {
            if (!hasExactAlarmPermission(this)) {
                requestAlarmPermission(this);
            } else {
                if (!Settings.canDrawOverlays(this)) {
                    requestOverlayPermission(GRANT_OVERLAY_DAILY_PUSH);
                } else {
                    saveDailyPushTime();
                }
            }
            return;
        }

        // Turns the checked view id into its child position; an id that matches no child stops
        // here without saving or closing.
        int currIndexById = -1;
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (checkedId == radioGroup.getChildAt(i).getId()) {
                currIndexById = i;
                break;
            }
        }
        if (currIndexById == -1) {
            return;
        }

        // Alert push is stored before the switch, which has no case for it, so the method then
        // falls through to onBackPressed. Row 2, the same value as PUSH_DAILY, needs overlay
        // permission first.
        if (settingType == PUSH_ALERT) {
            if (overlayPermissionWindowShow) {
                overlayPermissionWindowShow = false;
                return;
            }
            if (currIndexById == PUSH_DAILY && !Settings.canDrawOverlays(this)) {
                requestOverlayPermission(GRANT_OVERLAY_ALERT_PUSH);
                return;
            }
            PrefsHelper.putInt(AppSettings.app, "setting_alert_push_type", currIndexById);
            ListenerRegistry.notifyChanged(settingType);
        }

        switch (settingType) {
            case UNIT_TEMP:
                // Each unit writes and notifies only when the row differs from the stored value;
                // choosing the current row still closes the screen.
                if (currIndexById != AppSettings.getTemperatureUnit()) {
                    PrefsHelper.putInt(AppSettings.app, "setting_temperature_unit", currIndexById);
                    // Only the temperature unit also calls WeatherRefresher after storing.
                    WeatherRefresher.applyTemperatureUnit(getApplicationContext());
                    ListenerRegistry.notifyChanged(settingType);
                }
                break;
            case UNIT_WIND:
                if (currIndexById != AppSettings.getWindUnit()) {
                    PrefsHelper.putInt(AppSettings.app, "setting_wind_unit", currIndexById);
                    ListenerRegistry.notifyChanged(settingType);
                }
                break;
            case UNIT_PRECIPITATION:
                if (currIndexById != AppSettings.getRainfallUnit()) {
                    PrefsHelper.putInt(AppSettings.app, "setting_rainfall_unit", currIndexById);
                    ListenerRegistry.notifyChanged(settingType);
                }
                break;
            case UNIT_VISIBILITY:
                if (currIndexById != AppSettings.getVisibilityUnit()) {
                    PrefsHelper.putInt(AppSettings.app, "setting_visibility_unit", currIndexById);
                    ListenerRegistry.notifyChanged(settingType);
                }
                break;
            case UNIT_PRESSURE:
                if (currIndexById != AppSettings.getPressureUnit()) {
                    PrefsHelper.putInt(AppSettings.app, "setting_pressure_unit", currIndexById);
                    ListenerRegistry.notifyChanged(settingType);
                }
                break;
            case UNIT_RAIN:
                if (currIndexById != PrefsCache.Holder.INSTANCE.getIntCached(AppSettings.app, 0, "setting_rain_unit")) {
                    PrefsHelper.putInt(AppSettings.app, "setting_rain_unit", currIndexById);
                    ListenerRegistry.notifyChanged(settingType);
                }
                break;
            case UNIT_SNOW:
                if (currIndexById != PrefsCache.Holder.INSTANCE.getIntCached(AppSettings.app, 0, "setting_snow_unit")) {
                    PrefsHelper.putInt(AppSettings.app, "setting_snow_unit", currIndexById);
                    ListenerRegistry.notifyChanged(settingType);
                }
                break;
            case DISPLAY_FONT_SIZE: {
                // Compares the row's scale with the stored scale; on a change it writes the scale,
                // notifies, and sets RESULT_CODE so the launcher learns the font changed.
                float scale = getFontScale(currIndexById);
                if (scale != AppSettings.getFontScale()) {
                    PrefsHelper.putFloat(AppSettings.app, "setting_font_scale", scale);
                    ListenerRegistry.notifyChanged(settingType);
                    Intent intent = new Intent();
                    intent.putExtra(SETTING_TYPE, settingType);
                    setResult(RESULT_CODE, intent);
                }
            }
            break;
            case FORMAT_DATE:
                // The date format is written and notified on every pick, even when unchanged;
                // WeatherRefresher.applyDateFormat then applies it.
                if (currIndexById == 0) {
                    PrefsHelper.putString(AppSettings.app, "setting_date_format", "yyyy/MM/dd");
                } else if (currIndexById == 1) {
                    PrefsHelper.putString(AppSettings.app, "setting_date_format", "dd/MM/yyyy");
                } else if (currIndexById == 2) {
                    PrefsHelper.putString(AppSettings.app, "setting_date_format", "MM/dd/yyyy");
                }
                WeatherRefresher.applyDateFormat(getApplicationContext());
                ListenerRegistry.notifyChanged(settingType);
                break;
            case DISPLAY_THEME:
                // Theme stores the index and sets RESULT_CODE but does not notify
                // ListenerRegistry.
                if (AppSettings.getTheme() != currIndexById) {
                    PrefsHelper.putInt(AppSettings.app, "setting_theme", currIndexById);
                    Intent intent = new Intent();
                    intent.putExtra(SETTING_TYPE, settingType);
                    setResult(RESULT_CODE, intent);
                }
                break;
            case DISPLAY_RADAR:
                currIndex = currIndexById;
                break;
            case DISPLAY_DATASOURCE: {
                // Nothing is stored here. For example, with mode 2 (row 0) and row 3 picked,
                // targetUnitIndicator becomes 1 and unitChanged true; picking row 0 again resets
                // unitChanged to false and the target to 2.
                int currentDataSourceIndex = 0;
                int mode = WeatherDataManager.getDataSource();
                if (mode == 2) currentDataSourceIndex = 0;
                else if (mode == 3) currentDataSourceIndex = 1;
                else if (mode == 4) currentDataSourceIndex = 2;
                else if (mode == 1) currentDataSourceIndex = 3;

                if (currentDataSourceIndex != currIndexById) {
                    unitChanged = true;
                    if (currIndexById == 0)
                        targetUnitIndicator = 2;
                    else if (currIndexById == 1)
                        targetUnitIndicator = 3;
                    else if (currIndexById == 2)
                        targetUnitIndicator = 4;
                    else if (currIndexById == 3)
                        targetUnitIndicator = 1;
                } else {
                    unitChanged = false;
                    targetUnitIndicator = mode;
                }

            }
            break;
            case PUSH_TEMP:
                if (currIndexById != PrefsCache.Holder.INSTANCE.getIntCached(AppSettings.app, 0, "setting_temperature_push")) {
                    PrefsHelper.putInt(AppSettings.app, "setting_temperature_push", currIndexById);
                    ListenerRegistry.notifyChanged(settingType);
                    // Row 0 turns the temperature push off. Row 2 stores a max of 7 and a min of
                    // -7, each through its own editor with a synchronous commit.
                    if (currIndexById == 0) {
                        DateUtils.setTempPushEnabled(false);
                    } else {
                        // the push range is stored as +/- (index + 5)
                        currIndexById += 5;
                        SharedPreferences.Editor edit = WeatherPrefs.getPreferences().edit();
                        edit.putInt("key_data_temp_range_max", currIndexById);
                        edit.commit();
                        SharedPreferences.Editor edit_min = WeatherPrefs.getPreferences().edit();
                        edit_min.putInt("key_data_temp_range_min", -currIndexById);
                        edit_min.commit();
                    }
                }
                break;
        }

        // The data source and radar lists stay open after a pick; every other type closes once its
        // value is handled.
        if (settingType != DISPLAY_DATASOURCE && settingType != DISPLAY_RADAR)
            onBackPressed();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Settings.canDrawOverlays(this)) {
            // Overlay granted for daily push: the wheel time is saved, then copied into
            // WeatherPrefs, and DailyPushHelper.update runs.
            if (requestCode == GRANT_OVERLAY_DAILY_PUSH) {
                saveDailyPushTime();
                String dailyPushTime = AppSettings.getDailyPushTime();
                SharedPreferences.Editor edit = WeatherPrefs.getPreferences().edit();
                edit.putString("key_data_daily_weather_push_hh_mm", dailyPushTime);
                edit.commit();
                DailyPushHelper.update(AppSettings.app);
            } else if (requestCode == GRANT_OVERLAY_ALERT_PUSH) {
                ((RadioButton) radioGroup.getChildAt(2)).setChecked(true);
                // Overlay granted for alert push: the overlay mode row is checked and stored as
                // type 2.
                PrefsHelper.putInt(AppSettings.app, "setting_alert_push_type", 2);
            } else if (requestCode == ACTION_REQUEST_PERMISSION_CODE && hasExactAlarmPermission(this)) {
                saveDailyPushTime();
            }
        } else {
            if (requestCode == GRANT_OVERLAY_ALERT_PUSH) {
                // The flag is set before re-checking the stored row, so the selection this check
                // leads to is skipped once in onSettingItemSelected.
                overlayPermissionWindowShow = true;
                int alertPushType = AppSettings.getAlertPushType();
                ((RadioButton) radioGroup.getChildAt(alertPushType)).setChecked(true);
            } else if (requestCode == ACTION_REQUEST_PERMISSION_CODE) {
                // If the alarm permission is still refused, nothing happens and the screen stays
                // open; if it was granted, the chain moves on to the overlay request.
                if (!hasExactAlarmPermission(this)) {

                } else {
                    if (!Settings.canDrawOverlays(this)) {
                        requestOverlayPermission(GRANT_OVERLAY_DAILY_PUSH);
                    } else {
                        saveDailyPushTime();
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Six keyframes hold black for the first half and white for the second over 300 ms;
        // ArgbEvaluator blends them as colours rather than as plain integers.
        ObjectAnimator anim = ObjectAnimator.ofInt(tvTitle, "textColor", new int[]{Color.BLACK, Color.BLACK, Color.BLACK, Color.WHITE, Color.WHITE, Color.WHITE});
        anim.setDuration(300);
                anim.setEvaluator(new ArgbEvaluator());
                anim.start();

                // Fades the back view's background over 500 ms, if it has one; super.onBackPressed
                // runs straight after, so both animations play while the screen closes.
                Drawable backgroundDrawable = backView.getBackground();
                if (backgroundDrawable != null) {
                    ValueAnimator anim2 = ValueAnimator.ofFloat(0, 1);
                    anim2.setDuration(500);
            anim2.addUpdateListener(new BackgroundFadeListener(2, backgroundDrawable));
                    anim2.start();
                }
        super.onBackPressed();
    }

    @Override
    public void onSelected(int id, int selectedIndex, String item) {
        // Hour and minute keep the wheel's text; the AM/PM choice is only logged, and
        // saveDailyPushTime reads it straight from wh_pa.
        if (wh_hour.getId() == id) {
            Log.d("WheelView", "selectedIndex hour: " + selectedIndex + ", item: " + item);
            selected_hour = item;
        } else if (wh_minute.getId() == id) {
            Log.d("WheelView", "selectedIndex minu: " + selectedIndex + ", item: " + item);
            selected_minute = item;
        } else if (wh_pa.getId() == id) {
            Log.d("WheelView", "selectedIndex ampm: " + selectedIndex + ", item: " + item);
        }
    }

    public final void requestOverlayPermission(int requestCode) {
        // Opens the system overlay screen for this package; the result comes back to
        // onActivityResult with the given request code.
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, requestCode);
    }

    /**
     * 保存每日推送时间数据
     */
    public final void saveDailyPushTime() {
        // Reads the wheels directly instead of trusting the fields. In 12-hour mode PM adds 12: 6,
        // "30", PM gives "18:30", while 6 AM stays "6:30" with no zero padding on the hour.
        selected_hour = wh_hour.getSelectedItem();
        selected_minute = wh_minute.getSelectedItem();
        String time = selected_hour + ":" + selected_minute;
        if (!AppSettings.is24HourFormat()) {
            int start = Integer.parseInt(selected_hour);
            if (wh_pa.getSelectedItem().equals("PM") && start < 12) {
                time = start + 12 + ":" + selected_minute;
            }
        }

        PrefsHelper.putString(AppSettings.app, "setting_daily_push_time", time);
        // Reads the time back through AppSettings so WeatherPrefs gets the same value AppSettings
        // returns; DailyPushHelper.update then acts on the new time.
        String dailyPushTime = AppSettings.getDailyPushTime();
        SharedPreferences.Editor edit = WeatherPrefs.getPreferences().edit();
        edit.putString("key_data_daily_weather_push_hh_mm", dailyPushTime);
        edit.commit();
        DailyPushHelper.update(AppSettings.app);

        ListenerRegistry.notifyChanged(settingType);
        onBackPressed();
    }

    public static boolean hasExactAlarmPermission(Context context) {
        // Exact alarms need no grant before Android 12 (API 31), so this returns true and
        // requestAlarmPermission is never reached from onSettingItemSelected.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        return alarmManager.canScheduleExactAlarms();
    }

    public static void requestAlarmPermission(Activity activity) {
        // Below API 31 this returns without starting anything, so no result reaches
        // onActivityResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return;
        }
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, uri);
        activity.startActivityForResult(intent, ACTION_REQUEST_PERMISSION_CODE);
    }

    /**
     * Row index to font scale: row 0 gives -1, rows 1 to 5 give 0.85 to 1.45 in steps of 0.15, and
     * any other index gives 1.0, the same as row 2.
     */
    public static float getFontScale(int index) {
        if (index == 0) {
            return -1f;
        } else if (index == 1) {
            return 0.85f;
        } else if (index == 2) {
            return 1.0f;
        } else if (index == 3) {
            return 1.15f;
        } else if (index == 4) {
            return 1.3f;
        } else if (index == 5) {
            return 1.45f;
        }
        return 1.0f;
    }

}
