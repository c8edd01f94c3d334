/*
 * Reacts to the result of the empty-city tips view. Unless the activity is already destroyed, it
 * reports the tips as closed. When the result is true, it also performs a back press on the manage
 * screen.
 */
package app.callbacks2;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;
import com.fenvaro.weather.view.widget.empty_city.EmptyCityTipsView;

import app.tips.TipsHelper;

public final class EmptyCityTipsListener implements EmptyCityTipsView.OnResultListener {
    public final ActivityWeatherManageBase activity;

    public EmptyCityTipsListener(ActivityWeatherManageBase activityWeatherManageBase) {
        this.activity = activityWeatherManageBase;
    }

    public final void onResult(boolean z) {
        ActivityWeatherManageBase activityWeatherManageBase = this.activity;
        if (activityWeatherManageBase.isDestroyed()) {
            return;
        }
        TipsHelper.onTipsClosed();
        if (z) {
            activityWeatherManageBase.onBackPressed();
        }
    }
}
