/*
 * Click listener whose two modes each read a static constant and return, so a click has no other
 * effect in this class.
 */
package app.callbacks2;

import android.view.View;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;

import app.weather.holder.HourlyHolder;

public final class ManageButtonClickListener implements View.OnClickListener {
    public final int mode;

    public ManageButtonClickListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                String str = ActivityWeatherManageBase.SHARED_VIEW_START;
                return;
            default:
                int i = HourlyHolder.DEFAULT_POSITION;
                return;
        }
    }
}
