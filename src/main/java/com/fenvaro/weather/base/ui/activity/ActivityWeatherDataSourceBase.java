/*
 * Lets the user pick the weather data source from a radio group. initView reads the current source
 * from WeatherDataManager, turns it into a radio position and fills the buttons from the
 * data_source_arrays string array, checking the current one. The OK and back buttons each get
 * their own click listener.
 */
package com.fenvaro.weather.base.ui.activity;

import clicks.BackClickListener;

import app.weather.ui2.ActionClickListener;

import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.databinding.ActivityWeatherDataSourceBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

public abstract class ActivityWeatherDataSourceBase<T extends ActivityWeatherDataSourceBinding> extends BaseActivity<T> {
    public static final int defaultIndex = 0;

    /**
     * Read once when the activity object is constructed, so later changes to the setting are not
     * seen by this instance.
     */
    public int dataSourceType = WeatherDataManager.getDataSource();
    public int checkedIndex;

    @Override
    public final void initView() {
        binding.titleView.tvTitle.setText(getString(R.string.data_source));
        // Source codes map to positions as 2 to 0, 3 to 1, 4 to 2 and 1 to 3; any other code
        // leaves checkedIndex at its default 0, so the first option is checked.
        if (dataSourceType == 2) {
            checkedIndex = 0;
        } else if (dataSourceType == 3) {
            checkedIndex = 1;
        } else if (dataSourceType == 4) {
            checkedIndex = 2;
        } else if (dataSourceType == 1) {
            checkedIndex = 3;
        }
        String[] options = getResources().getStringArray(R.array.data_source_arrays);
        // Buttons past the array's length are hidden, so the group shows as many options as the
        // array holds, each in white; array entries beyond the number of buttons are not shown.
        for (int i = 0; i < binding.settingRadioGroup.getChildCount(); i++) {
            if (i < options.length) {
                RadioButton tv = (RadioButton) binding.settingRadioGroup.getChildAt(i);
                tv.setText(options[i]);
                tv.setVisibility(View.VISIBLE);
                tv.setTextColor(Color.WHITE);
                if (i == checkedIndex) {
                    tv.setChecked(true);
                }
            } else {
                binding.settingRadioGroup.getChildAt(i).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void initListeners() {
        binding.titleView.btnBack.setOnClickListener(new BackClickListener(7, this));
        binding.settingOkayButton.setOnClickListener(new ActionClickListener(7, this));
    }
}
