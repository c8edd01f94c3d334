/*
 * Saves the sunscreen checkbox state as a boolean preference, then has the owning activity update
 * the sunscreen seek bar and checkbox to match. The activity's binding must be an
 * ActivityAlwaysReadyBaseBinding when a change arrives, or the cast fails.
 */
package app.callbacks2;

import android.widget.CompoundButton;

import com.fenvaro.weather.databinding.ActivityAlwaysReadyBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase;

import app.weather.ui.AppSettings;
import prefs.PrefsHelper;

public final class SunscreenCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ActivityAlwaysReadyBase activity;
    public SunscreenCheckListener(ActivityAlwaysReadyBase alwaysReady) {
        this.activity = alwaysReady;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = ActivityAlwaysReadyBase.ALWAYS_READY;
        ActivityAlwaysReadyBase activityAlwaysReadyBase = activity;
        // Throws NullPointerException here if no activity was given, before the preference is
        // written.
        activityAlwaysReadyBase.getClass();
        PrefsHelper.putBoolean(AppSettings.app, "setting_bring_sunscreen", z);
        ActivityAlwaysReadyBaseBinding activityAlwaysReadyBaseBinding = (ActivityAlwaysReadyBaseBinding) activityAlwaysReadyBase.binding;
        // Runs after the save, so the stored value changes even if this update throws.
        activityAlwaysReadyBase.updateToggleState(activityAlwaysReadyBaseBinding.seekBarSunscreen, activityAlwaysReadyBaseBinding.sunscreenCheckBox, z);
    }
}
