/*
 * Handles toolbar clicks on a weather-trend screen. Action 0 acts as the back button, and every
 * other value opens the weather radar dialog for the activity.
 */
package app.callbacks2;

import android.view.View;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase;

import java.lang.ref.WeakReference;

import radar.WeatherRadarDialog;

public final class ToolbarActionListener implements View.OnClickListener {
    /**
     * 0 means back. Any other value opens the radar.
     */
    public final int action;
    public final ActivityWeatherTrendBase activity;

    public ToolbarActionListener(ActivityWeatherTrendBase activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ActivityWeatherTrendBase activityWeatherTrendBase = this.activity;
                int i = ActivityWeatherTrendBase.POSITION_FEEL_LIKE;
                // Delegates to the activity's own back handling, the same as a system back press.
                activityWeatherTrendBase.onBackPressed();
                return;
            default:
                ActivityWeatherTrendBase activityWeatherTrendBase2 = this.activity;
                int i2 = ActivityWeatherTrendBase.POSITION_FEEL_LIKE;
                // The dialog gets only a weak reference, so this call alone does not keep the
                // activity reachable.
                WeatherRadarDialog.show(new WeakReference(activityWeatherTrendBase2));
                return;
        }
    }
}
