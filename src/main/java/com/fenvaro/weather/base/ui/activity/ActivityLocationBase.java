package com.fenvaro.weather.base.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.fenvaro.weather.base.databinding.ActivityLocationBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

/**
 * The location step of setup: locates, or lets the user search a city, then goes home with the
 * outcome as ACTION_NEXT (1 failed, 2 located, 3 search chosen).
 */
public abstract class ActivityLocationBase extends BaseActivity<ActivityLocationBaseBinding> {

    public abstract Class<? extends Activity> getHomeActivityClass();

    public void actionStart(int actionNext) {
        startActivity(new Intent(this, getHomeActivityClass()).putExtra("ACTION_NEXT", actionNext));
        overridePendingTransition(0, 0);
    }
}
