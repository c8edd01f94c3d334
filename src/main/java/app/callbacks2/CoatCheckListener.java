/*
 * Saves the coat checkbox state as a boolean preference, then has the owning activity update the
 * coat seek bar and checkbox to match. The activity's binding must be an
 * ActivityAlwaysReadyBaseBinding when a change arrives.
 */
package app.callbacks2;

import android.widget.CompoundButton;

import com.fenvaro.weather.databinding.ActivityAlwaysReadyBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase;

import app.weather.ui.AppSettings;
import prefs.PrefsHelper;

public final class CoatCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityAlwaysReadyBase activity;

    public CoatCheckListener(ActivityAlwaysReadyBase alwaysReady) {
        this.activity = alwaysReady;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = ActivityAlwaysReadyBase.ALWAYS_READY;
        ActivityAlwaysReadyBase activityAlwaysReadyBase = activity;
        // Throws NullPointerException here if no activity was given, before the preference is
        // written.
        activityAlwaysReadyBase.getClass();
        PrefsHelper.putBoolean(AppSettings.app, "setting_bring_coast", z);
        ActivityAlwaysReadyBaseBinding activityAlwaysReadyBaseBinding = (ActivityAlwaysReadyBaseBinding) activityAlwaysReadyBase.binding;
        // Runs after the save, so the stored value changes even if this update throws.
        activityAlwaysReadyBase.updateToggleState(activityAlwaysReadyBaseBinding.seekBarCoat, activityAlwaysReadyBaseBinding.coatCheckBox, z);
    }
}
