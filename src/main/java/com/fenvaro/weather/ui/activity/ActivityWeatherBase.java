/*
 * Base for screens that set their theme before the activity is created and then apply the shared
 * background; subclasses may override applyStyle to change the styling step.
 */
package com.fenvaro.weather.ui.activity;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import weather.main.BackgroundBinder;

import com.fenvaro.weather.base.ui.BaseActivity;

public abstract class ActivityWeatherBase<T extends ViewBinding> extends BaseActivity<T> {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setTheme must come before super.onCreate so the theme is in effect when views are
        // inflated.
        setTheme(2131951922);
        super.onCreate(savedInstanceState);

        applyStyle();
    }

    public void applyStyle(){
        BackgroundBinder.applyBackground(this);
    }
}
