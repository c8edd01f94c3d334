/*
 * Saves the coat checkbox state under the preference key setting_bring_coast, then has the
 * always-ready screen enable or disable the coat slider to match.
 */
package app.weather.listeners;

import android.widget.CompoundButton;

import prefs.PrefsHelper;
import app.weather.ui.AppSettings;
import com.fenvaro.weather.ui.activity.ActivityAlwaysReady;

public final class AlwaysReadyCoatListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityAlwaysReady activity;

    public AlwaysReadyCoatListener(ActivityAlwaysReady activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The preference is written first, so the stored value already holds the new state when
        // the slider is updated.
        PrefsHelper.putBoolean(AppSettings.app, "setting_bring_coast", isChecked);
        activity.updateSliderState(activity.binding.seekBarCoat, activity.binding.coatCheckBox, isChecked);
    }
}
