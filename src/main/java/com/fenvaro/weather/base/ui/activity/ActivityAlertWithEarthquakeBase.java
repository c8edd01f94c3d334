/*
 * Shared base for the screen that shows alerts and earthquakes: it sets the title, lets the
 * subclass apply its style through changeUiStyle, attaches the alert layout to the shared
 * RadarHelper and starts observing WeatherState. The layout attached in setupViews is detached
 * again in onDestroy, so the two calls form a pair.
 */
package com.fenvaro.weather.base.ui.activity;

import radar.RadarHelper;
import app.callbacks2.WeatherDataObserver;
import app.ui.listener.ActionClickListener;
import app.state.WeatherState;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.base.databinding.ActivityAlertWithEarthquakeBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

public abstract class ActivityAlertWithEarthquakeBase<T extends ActivityAlertWithEarthquakeBaseBinding> extends BaseActivity<T> {

    public static final int INITIAL_STATE = 0x00000000;

    public abstract void changeUiStyle();

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown and detaches the same binding.alertLayout that
        // setupViews attached.
        RadarHelper.instance.detach(binding.alertLayout);
    }


    /**
     * Sets up the title view text and the back button icon.
     * For RTL locales, the back button is rotated 180 degrees.
     */
    @Override
    public final void setupViews() {
        final ActivityAlertWithEarthquakeBaseBinding b = this.binding;
        b.titleView.tvTitle.setText(getString(R.string.alerts_and_earthquakes));
        changeUiStyle();
        RadarHelper.instance.attach(binding.alertLayout);
        // The activity is passed as the LifecycleOwner, so the observer is tied to this screen's
        // lifecycle.
        WeatherState.liveData.observe(this, new WeatherDataObserver(this, 0));
        if (isRtl) {
            b.titleView.btnBack.setRotation(180.0f);
        }
    }

    /**
     * Binds the back button click listener.
     */
    @Override
    public final void setupListeners() {
        this.binding.titleView.btnBack.setOnClickListener(new ActionClickListener(3, this));
    }

}
