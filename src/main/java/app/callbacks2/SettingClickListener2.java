/*
 * Click handler for the settings window. Mode 0 checks the group's fourth radio button and reports
 * setting_radio_button_4 as selected. Any other mode behaves as a back press on the activity.
 */
package app.callbacks2;

import android.view.View;
import android.widget.RadioButton;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;

public final class SettingClickListener2 implements View.OnClickListener {
    public final int mode;
    public final ActivitySettingWindowBase base;

    public SettingClickListener2(ActivitySettingWindowBase base, int mode) {
        this.mode = mode;
        this.base = base;
    }

    @Override
    public final void onClick(View view) {
        ActivitySettingWindowBase baseActivity = base;
        switch (mode) {
            case 0: {
                ((RadioButton) baseActivity.radioGroup.getChildAt(3)).setChecked(true);
                baseActivity.onSettingItemSelected(R.id.setting_radio_button_4);
                break;
            }
            default: {
                int i = ActivitySettingWindowBase.REQUEST_CODE;
                // Runs the activity's back handling, which by default finishes the activity.
                baseActivity.onBackPressed();
            }
        }
    }
}
