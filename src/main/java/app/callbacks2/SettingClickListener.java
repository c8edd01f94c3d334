/*
 * Click listener whose onClick only reads ActivitySettingWindowBase.REQUEST_CODE into a local and
 * takes no other action.
 */
package app.callbacks2;

import android.view.View;

import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;

public final class SettingClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        int requestCode = ActivitySettingWindowBase.REQUEST_CODE;
    }
}
