/*
 * Click handler for the settings window whose behaviour depends on mode. Mode 0 counts taps in the
 * activity's pendingValue to switch on the timeChanged test flag that the long-press listeners
 * check. Any other mode checks the group's second radio button and reports setting_radio_button_2
 * as selected.
 */
package app.callbacks2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;

public final class DebugToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivitySettingWindowBase base;

    public DebugToggleClickListener(ActivitySettingWindowBase base, int mode) {
        this.mode = mode;
        this.base = base;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // The fourth tap enables the long-press test mode; further taps reset the counter.
                ActivitySettingWindowBase activitySettingWindowBase = base;
                int i = activitySettingWindowBase.pendingValue + 1;
                activitySettingWindowBase.pendingValue = i;
                // Taps give i values of 1, 2, 3 and 4, and the flag is set at 4. The fifth tap
                // makes i 5 and puts pendingValue back to 0, but timeChanged stays true because
                // nothing here clears it.
                if (i > 4) {
                    activitySettingWindowBase.pendingValue = 0;
                } else if (i == 4) {
                    activitySettingWindowBase.timeChanged = true;
                    Toast.makeText(activitySettingWindowBase.getApplicationContext(), "長按標題測試模式已開啟", Toast.LENGTH_SHORT).show();
                }

                break;
            }
            default: {
                ActivitySettingWindowBase activitySettingWindowBase = base;
                ((RadioButton) activitySettingWindowBase.radioGroup.getChildAt(1)).setChecked(true);
                activitySettingWindowBase.onSettingItemSelected(R.id.setting_radio_button_2);
            }
        }
    }
}
