/*
 * Launch guide screen that configures the shared GuideActivity. It builds the colours and
 * animations for the guide and lists four guide pages. It names the main weather screen as the
 * destination, and records a successful location. The launch-guide flag is cleared as soon as the
 * screen is created.
 */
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

import kotlin.Pair;

import launchguide.GuidePage;
import launchguide.LaunchGuideBuilder;

public class ActivityLocalGuide extends GuideActivity {
    @Override
    public LaunchGuideBuilder getBuilder() {
        // Several fields are assigned twice. The later values for backgroundColor, cursorColors,
        // allowButtonColor and lightStyle replace the earlier ones, so only the later assignments
        // take effect.
        LaunchGuideBuilder builder = new LaunchGuideBuilder();
        builder.cursorColors = new Pair<>(Color.parseColor("#33006ED5"), Color.parseColor("#FF006ED5"));
        builder.textColors = new Pair<>(Color.BLACK, Color.BLACK);
        builder.backgroundColor = android.R.color.white;
        builder.allowButtonColor = android.R.color.holo_blue_light;
        // These are asset paths for the animations shown while locating and after locating
        // succeeds.
        builder.searchingAnimation = "location/locating.json";
        builder.successAnimation = "location/locating_success.json";
        builder.lightStyle = true;
        // Both id-to-colour maps start empty, so no per-view text or background colours are
        // overridden.
        builder.textIdAndColorMap = new HashMap<>();
        builder.bgIdAndColorMap = new HashMap<>();
        builder.backgroundColor = 2131100705;
        builder.cursorColors = new Pair<>(Color.parseColor("#33000000"), Color.BLACK);
        builder.nextButtonBackground = 2131231696;
        builder.allowButtonColor = 2131100693;
        // The final light style follows the app's light theme flag.
        builder.lightStyle = AppSettings.isLightTheme();
        return builder;
    }

    @Override
    public List<GuidePage> getGuidePics() {
        // The four pages each take an image, two strings and a flag. The flag is true for the
        // first and last pages only.
        List<GuidePage> list = new ArrayList<>();
        list.add(new GuidePage(2131231073, 2131888691, 2131888637, true));
        list.add(new GuidePage(2131231074, 2131888692, 2131888638, false));
        list.add(new GuidePage(2131231075, 2131888693, 2131888639, false));
        list.add(new GuidePage(2131231076, 2131888694, 2131888640, true));
        return list;
    }

    @Override
    public Class<? extends Activity> getNextClass() {
        // When the guide is done, it moves on to the main weather screen.
        return ActivityWeatherMain.class;
    }

    @Override
    public void onLocationSuccess() {
        // A successful location is recorded through AppSettings.setLocated(true).
        AppSettings.setLocated(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guide flag is cleared right after creation, so the guide is marked as shown even if
        // the user leaves before finishing it.
        PrefsHelper.putBoolean(AppSettings.app, "KEY_APP_LAUNCH_GUIDE_SHOW", false);
    }
}
