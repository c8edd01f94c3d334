package com.fenvaro.weather.ui.activity;

import android.os.Bundle;

import I0.a_2;

import weather.main.BackgroundBinder;

import com.fenvaro.weather.base.ui.BaseActivity;

public abstract class ActivityWeatherBase<T extends a_2> extends BaseActivity<T> {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to the views inflated there.
        setTheme(2131951922);
        super.onCreate(savedInstanceState);

        applyStyle();
    }

    /**
     * Subclasses may override this. It runs after super.onCreate.
     */
    public void applyStyle(){
        BackgroundBinder.applyBackground(this);
    }
}
