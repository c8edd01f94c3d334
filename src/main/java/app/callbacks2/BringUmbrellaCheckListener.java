/*
 * Saves the umbrella checkbox state as a boolean preference, then asks the owning activity to
 * update the umbrella seek bar and checkbox to match. The activity's binding must be an
 * ActivityAlwaysReadyBaseBinding by the time a change arrives, or the cast fails.
 */
package app.callbacks2;

import android.widget.CompoundButton;

import com.fenvaro.weather.databinding.ActivityAlwaysReadyBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase;

import app.weather.ui.AppSettings;
import prefs.PrefsHelper;

public final class BringUmbrellaCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityAlwaysReadyBase activity;

    public BringUmbrellaCheckListener(ActivityAlwaysReadyBase alwaysReady) {
        this.activity = alwaysReady;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = ActivityAlwaysReadyBase.ALWAYS_READY;
        ActivityAlwaysReadyBase activityAlwaysReadyBase = activity;
        // Throws NullPointerException here if no activity was given, before any preference is
        // written.
        activityAlwaysReadyBase.getClass();
        PrefsHelper.putBoolean(AppSettings.app, "setting_bring_umbrella", z);
        ActivityAlwaysReadyBaseBinding activityAlwaysReadyBaseBinding = (ActivityAlwaysReadyBaseBinding) activityAlwaysReadyBase.binding;
        // The preference is already saved when this runs, so the stored value changes even if the
        // view update throws.
        activityAlwaysReadyBase.updateToggleState(activityAlwaysReadyBaseBinding.seekBarUmbrella, activityAlwaysReadyBaseBinding.umbrellaCheckBox, z);
    }
}
