/*
 * Settings screen for choosing the weather data source. It reads the current source id when the
 * activity instance is created and maps it to a radio button position. It labels the buttons from
 * a string array and hides any extra buttons. The okay button's listener handles what happens
 * next.
 */
package com.fenvaro.weather.ui.activity;

import app.weather.ui4.ActivityLauncher;

import app.weather.ui2.ActionClickListener;

import weather.main.BackgroundBinder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.databinding.ActivityWeatherDataSourceBinding;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

public class ActivityWeatherDataSource extends BaseActivity<ActivityWeatherDataSourceBinding> {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Read once when the instance is created, so a change made elsewhere while this screen is open
     * is not seen.
     */
    public int dataSourceId = WeatherDataManager.getDataSource();

    /**
     * Position of the radio button for dataSourceId: ids 2, 3, 4 and 1 map to positions 0 to 3,
     * and any other id leaves it at 0, the field default.
     */
    public int selectedIndex;

    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityWeatherDataSource.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTheme(2131951922);
        super.onCreate(savedInstanceState);

        BackgroundBinder.applyBackground(this);
    }

    @Override
    public final void initConfig() {
        configFlag = true;
    }

    @Override
    public final void initView() {
        // The title comes from a string resource; the radio labels come from the string array read
        // below.
        binding.titleView.tvTitle.setText(getString(2131886971));

        if (dataSourceId == 2) {
            selectedIndex = 0;
        } else if (dataSourceId == 3) {
            selectedIndex = 1;
        } else if (dataSourceId == 4) {
            selectedIndex = 2;
        } else if (dataSourceId == 1) {
            selectedIndex = 3;
        }

        // Only as many buttons as there are entries are shown: for example, four entries in a
        // group of five children show buttons 0 to 3 and hide the fifth.
        String[] entries = getResources().getStringArray(2130903041);
        for (int i = 0; i < binding.settingRadioGroup.getChildCount(); ++i) {

            if (i < entries.length) {
                // Each child within the entry count must be a RadioButton, or this cast throws.
                RadioButton button = (RadioButton) binding.settingRadioGroup.getChildAt(i);
                button.setText(entries[i]);
                button.setVisibility(View.VISIBLE);
                button.setTextColor(Color.WHITE);
                // If selectedIndex is at or beyond the entry count, no button is checked.
                if (i == selectedIndex) {
                    button.setChecked(true);
                }

            } else {
                binding.settingRadioGroup.getChildAt(i).setVisibility(View.GONE);
            }

        }
    }

    @Override
    public final void initListener() {
        binding.titleView.btnBack.setOnClickListener(v -> onBackPressed());
        binding.settingOkayButton.setOnClickListener(new ActionClickListener(15, this));
    }
}
