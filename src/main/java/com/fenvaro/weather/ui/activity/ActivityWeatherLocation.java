/*
 * Location screen built on ActivityLocationBase. It reports its own class as the home activity and
 * sets a search-style window background.
 */
package com.fenvaro.weather.ui.activity;

import app.weather.ui4.ActivityLauncher;

import android.app.Activity;
import android.content.Context;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ui.activity.ActivityLocationBase;

@Deprecated
public class ActivityWeatherLocation extends ActivityLocationBase {

    @Override
    public final Class<? extends Activity> getHomeActivityClass() {
        // getClass() returns the runtime class, so a subclass would report itself.
        return this.getClass();
    }

    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityWeatherLocation.class);
    }

    public final void initData() {

    }

    @Override
    public final void initView() {
        getWindow().setBackgroundDrawableResource(R.drawable.base_location_search_bg);
    }
}
