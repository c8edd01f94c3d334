/*
 * Click listener that opens the weather widget activity through ActivityLauncher's deferred start,
 * using the clicked view's context.
 */
package app.weather.holder;

import android.view.View;

import com.fenvaro.weather.ui.activity.ActivityWeatherWidget;

import app.weather.ui4.ActivityLauncher;

public final class OpenWidgetClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ActivityLauncher.startActivityDeferred(v.getContext(), ActivityWeatherWidget.class);
    }
}
