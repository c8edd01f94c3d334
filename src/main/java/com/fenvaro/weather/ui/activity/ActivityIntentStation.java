/*
 * Intent routing screen that supplies the base class with the concrete activities to use as main,
 * launcher and manage targets.
 */
package com.fenvaro.weather.ui.activity;

import app.weather.ui4.ActivityLauncher;

import android.app.Activity;
import android.content.Context;

import com.fenvaro.weather.base.ui.activity.ActivityIntentStationBase;

public class  ActivityIntentStation extends ActivityIntentStationBase {
    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityIntentStation.class);
    }

    @Override
    public Class<? extends Activity> getMainClass() {
        // This activity and the launcher and manage classes are the targets the base class uses
        // for routing.
        return ActivityWeatherMain.class;
    }

    @Override
    public Class<? extends Activity> getLauncherClass() {
        return ActivityWeatherLaunch.class;
    }

    @Override
    public Class<? extends Activity> getManageClass() {
        return ActivityWeatherManage.class;
    }
}
