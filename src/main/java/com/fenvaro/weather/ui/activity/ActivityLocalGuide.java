package com.fenvaro.weather.ui.activity;

import app.weather.ui.AppSettings;

import prefs.PrefsHelper;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;

import com.weather.lib_common_api.ui.guide.GuideActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import guide.GuideBuilder;
import guide.GuidePage;

public class ActivityLocalGuide extends GuideActivity {
    @Override
    public GuideBuilder getBuilder() {
        // Several fields are assigned twice. The later values for pageColorRes, indicatorColors,
        // accentColorRes and lightStyle replace the earlier ones, so only the later assignments
        // take effect.
        GuideBuilder builder = new GuideBuilder();
        builder.indicatorColors = new common.ValuePair<>(Color.parseColor("#33006ED5"), Color.parseColor("#FF006ED5"));
        builder.textColors = new common.ValuePair<>(Color.BLACK, Color.BLACK);
        builder.pageColorRes = android.R.color.white;
        builder.accentColorRes = android.R.color.holo_blue_light;
        builder.locatingAnimation = "location/locating.json";
        builder.locatingSuccessAnimation = "location/locating_success.json";
        builder.lightStyle = true;
        builder.primaryExtras = new HashMap<>();
        builder.secondaryExtras = new HashMap<>();
        builder.pageColorRes = 2131100705;
        builder.indicatorColors = new common.ValuePair<>(Color.parseColor("#33000000"), Color.BLACK);
        builder.backgroundRes = 2131231696;
        builder.accentColorRes = 2131100693;
        // Light style is the inverse of the dark-background setting.
        builder.lightStyle = AppSettings.isLightTheme();
        return builder;
    }

    @Override
    public List<GuidePage> getGuidePics() {
        // Four guide pages, kept in display order; the last argument is true only for the first
        // and last page.
        List<GuidePage> list = new ArrayList<>();
        list.add(new GuidePage(2131231073, 2131888691, 2131888637, true));
        list.add(new GuidePage(2131231074, 2131888692, 2131888638, false));
        list.add(new GuidePage(2131231075, 2131888693, 2131888639, false));
        list.add(new GuidePage(2131231076, 2131888694, 2131888640, true));
        return list;
    }

    @Override
    public Class<? extends Activity> getNextClass() {
        return ActivityWeatherMain.class;
    }

    @Override
    public void onLocationSuccess() {
        // Records that the location was obtained once the guide's location step succeeds.
        AppSettings.setLocated(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears "KEY_APP_LAUNCH_GUIDE_SHOW" as soon as the guide is created rather than when it
        // is completed.
        PrefsHelper.putBoolean(AppSettings.app, "KEY_APP_LAUNCH_GUIDE_SHOW", false);
    }
}
