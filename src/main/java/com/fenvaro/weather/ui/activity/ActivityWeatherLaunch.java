/*
 * Configures the launch screen run by the base class: which activity opens next, splash and fade
 * lengths, tint, privacy page and transition animation. createPrev writes the light theme
 * preferences, then starts weather data loading with a location observer tied to this activity.
 */
package com.fenvaro.weather.ui.activity;

import launch.LaunchConditions;

import app.callbacks2.LaunchLocationObserver;

import prefs.PrefsHelper;

import app.weather.ui.AppSettings;

import android.app.Activity;
import android.content.res.ColorStateList;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherLaunchAnimBase;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import net.fenvaro.android.xmlparser.PrivacyActivity;

public class ActivityWeatherLaunch extends ActivityWeatherLaunchAnimBase {

    @Override
    public boolean isEnableVipSale() {
        return true;
    }

    @Override
    public Class<? extends Activity> getLocationClass() {
        return ActivityLocalGuide.class;
    }

    @Override
    public Class<? extends Activity> getMainClass() {
        // The preference defaults to true, so a launch with no stored value goes to the guide.
        // Only a stored false opens the main screen.
        if (PrefsHelper.getBoolean(AppSettings.app, "KEY_APP_LAUNCH_GUIDE_SHOW", true)) {
            return ActivityLocalGuide.class;
        } else {
            return ActivityWeatherMain.class;
        }
    }

    @Override
    public final LaunchTint getLaunchTint() {
        LaunchTint launchTint = new LaunchTint();
        // -1 as an ARGB colour int is opaque white.
        launchTint.tintList = ColorStateList.valueOf(-1);
        return launchTint;
    }

    @Override
    public final void setDurations() {
        // The long 6500 ms splash applies only when cities exist and the launch is not a short
        // one; otherwise the splash is 2000 ms. The fade is 1500 ms either way.
        if (AppSettings.areCitiesExist() && !LaunchConditions.isShortLaunch(this)) {
            splashDuration = 6500;
            fadeDuration = 1500;
        } else {
            splashDuration = 2000;
            fadeDuration = 1500;
        }
    }

    @Override
    public final void openPrivacyPolicy() {
        PrivacyActivity.startActivity(this, PrivacyActivity.POLICY_URL);
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // Ignores the requested animations and always uses the app's open-enter and open-exit
        // animations.
        super.overridePendingTransition(com.fenvaro.weather.base.R.anim.base_activity_open_enter_app, com.fenvaro.weather.base.R.anim.base_activity_open_exit_app);
    }

    @Override
    public void createPrev() {
        // These preferences are written on every call, before data initialization starts.
        PrefsHelper.putBoolean(AppSettings.app, "is_light", true);
        PrefsHelper.putInt(AppSettings.app, "setting_theme", 0);

        WeatherDataManager.core.initialize(this, new LaunchLocationObserver(this));
    }
}
