/*
 * Saves the umbrella checkbox state under setting_bring_umbrella, then has the always-ready screen
 * enable or disable the umbrella slider to match.
 */
package app.weather.listeners;

import android.widget.CompoundButton;

import prefs.PrefsHelper;
import app.weather.ui.AppSettings;
import com.fenvaro.weather.ui.activity.ActivityAlwaysReady;

public final class AlwaysReadyUmbrellaListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityAlwaysReady activity;

    public AlwaysReadyUmbrellaListener(ActivityAlwaysReady activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // RainToggleListener also drives this same umbrella slider, from the rain and snow boxes.
        PrefsHelper.putBoolean(AppSettings.app, "setting_bring_umbrella", isChecked);
        activity.updateSliderState(activity.binding.seekBarUmbrella, activity.binding.umbrellaCheckBox, isChecked);
    }
}
