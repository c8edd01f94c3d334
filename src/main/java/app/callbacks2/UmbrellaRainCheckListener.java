/*
 * Saves the rain-umbrella checkbox state as a boolean preference, then updates the umbrella seek
 * bar and checkbox through the activity. The umbrella toggle stays on while either rain or snow is
 * checked, which mirrors UmbrellaSnowCheckListener.
 */
package app.callbacks2;

import android.widget.CompoundButton;

import com.fenvaro.weather.databinding.ActivityAlwaysReadyBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase;

import app.weather.ui.AppSettings;
import prefs.PrefsHelper;

public final class UmbrellaRainCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityAlwaysReadyBase activity;

    public UmbrellaRainCheckListener(ActivityAlwaysReadyBase alwaysReady) {
        this.activity = alwaysReady;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = ActivityAlwaysReadyBase.ALWAYS_READY;
        ActivityAlwaysReadyBase activityAlwaysReadyBase = activity;
        // Throws NullPointerException here if no activity was given, before the preference is
        // written.
        activityAlwaysReadyBase.getClass();
        PrefsHelper.putBoolean(AppSettings.app, "setting_umbrella_with_rain", z);
        ActivityAlwaysReadyBaseBinding activityAlwaysReadyBaseBinding = (ActivityAlwaysReadyBaseBinding) activityAlwaysReadyBase.binding;
        // Passes true if rain was just checked or snow is already checked. For example, unchecking
        // rain while snow is checked keeps the umbrella toggle on.
        activityAlwaysReadyBase.updateToggleState(activityAlwaysReadyBaseBinding.seekBarUmbrella, activityAlwaysReadyBaseBinding.umbrellaCheckBox, z || activityAlwaysReadyBaseBinding.snowCheckBox.isChecked());
    }
}
