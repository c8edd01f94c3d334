/*
 * Saves the sunscreen checkbox state under setting_bring_sunscreen, then has the always-ready
 * screen enable or disable the sunscreen slider to match.
 */
package app.weather.listeners;

import android.widget.CompoundButton;

import prefs.PrefsHelper;
import app.weather.ui.AppSettings;
import com.fenvaro.weather.ui.activity.ActivityAlwaysReady;

public final class AlwaysReadySunscreenListener implements CompoundButton.OnCheckedChangeListener {
        public final ActivityAlwaysReady activity;

        public AlwaysReadySunscreenListener(ActivityAlwaysReady activity) {
            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Written before the slider call, so the saved preference and the slider state always
            // carry the same checked value.
            PrefsHelper.putBoolean(AppSettings.app, "setting_bring_sunscreen", isChecked);
            activity.updateSliderState(activity.binding.seekBarSunscreen, activity.binding.sunscreenCheckBox, isChecked);
        }
    }
