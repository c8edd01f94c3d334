package app.scroll;

import androidx.core.widget.NestedScrollView;

import com.fenvaro.weather.ui.activity.ActivityWeatherSettings;

/**
 * Keeps the settings list's scroll position in ActivityWeatherSettings.sSettingState, so a
 * recreated settings screen scrolls back to it.
 */
public final class ScrollListener implements NestedScrollView.OnScrollChangeListener {
    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ActivityWeatherSettings.sSettingState = scrollY;
    }
}
