/*
 * Relays radio-group selection changes in the settings window. For the four known button ids it
 * clicks the matching background view, so that view's own click listener does the work. Any other
 * id goes straight to onSettingItemSelected.
 */
package app.callbacks2;

import android.widget.RadioGroup;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.base.databinding.ActivitySettingWindowBinding;
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;

public final class SettingCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ActivitySettingWindowBase activity;

    public SettingCheckedChangeListener(ActivitySettingWindowBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i10 = ActivitySettingWindowBase.REQUEST_CODE;
        ActivitySettingWindowBase activitySettingWindowBase = activity;
        // callOnClick only invokes the background view's attached click listener, without press
        // feedback or an accessibility event. Nothing happens if that view has no listener.
        if (i == R.id.setting_radio_button_1) ((ActivitySettingWindowBinding) activitySettingWindowBase.binding).settingRadioButton1Bg.callOnClick();
        else if (i == R.id.setting_radio_button_2) ((ActivitySettingWindowBinding) activitySettingWindowBase.binding).settingRadioButton2Bg.callOnClick();
        else if (i == R.id.setting_radio_button_3) ((ActivitySettingWindowBinding) activitySettingWindowBase.binding).settingRadioButton3Bg.callOnClick();
        else if (i == R.id.setting_radio_button_4) ((ActivitySettingWindowBinding) activitySettingWindowBase.binding).settingRadioButton4Bg.callOnClick();
        else activitySettingWindowBase.onSettingItemSelected(i);
    }
}
