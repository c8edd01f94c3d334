/*
 * City management screen on ActivityWeatherManageBase. This subclass supplies a
 * LocationManageAdapter, restyles the header and search field, and lists the cities returned by
 * WeatherDataManager.getAllReports(). onCreate sets the theme before super.onCreate and applies
 * the shared background after it.
 */
package com.fenvaro.weather.ui.activity;

import app.adapters.LocationManageAdapter;

import app.weather.ui.AppSettings;

import dimen.DimenUtils;

import weather.main.BackgroundBinder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.databinding.ActivityWeatherManageBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.util.ArrayList;

public class ActivityWeatherManage extends ActivityWeatherManageBase<ActivityWeatherManageBaseBinding> {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ActivityWeatherManage.class);
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a non-Activity context, such as an
        // application or service context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTheme(2131951922);
        super.onCreate(savedInstanceState);
        BackgroundBinder.applyBackground(this);
    }

    @Override
    public final void initAdapter() {
        useDefaultUi = false;
        cityAdapter = new LocationManageAdapter(this);
    }

    @Override
    public final void changeUi() {
        // The search field background follows the theme, while the title and the header icons are
        // white in both themes.
        binding.searchView.setBackgroundResource(AppSettings.isLightTheme() ? R.drawable.widget_rectangle_light_stroke_2_bg : R.drawable.widget_rectangle_dark_stroke_2_bg);
        binding.titleTv.setTextColor(Color.WHITE);
        binding.backBtn.setColorFilter(Color.WHITE);
        binding.editBtn.setColorFilter(Color.WHITE);
        binding.locateBtn.setColorFilter(Color.WHITE);


        // The cast requires searchView's parent to be a ConstraintLayout; any other parent throws
        // ClassCastException. The edits are applied by setLayoutParams below, which requests a new
        // layout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.searchView.getLayoutParams();
        // Height of 40 dp and side margins of 10 dp, converted to pixels for the current density.
        layoutParams.height = (int) DimenUtils.dpToPx(40);
        layoutParams.leftMargin = (int) DimenUtils.dpToPx(10);
        layoutParams.rightMargin = (int) DimenUtils.dpToPx(10);
        binding.searchView.setLayoutParams(layoutParams);
    }

    @Override
    public final ArrayList getCityList() {
        // The return type is a raw ArrayList, so the element type is unchecked here.
        return WeatherDataManager.getAllReports();
    }
}
