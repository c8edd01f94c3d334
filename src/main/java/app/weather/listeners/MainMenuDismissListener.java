/*
 * When the main menu popup closes, shows the new-point marker while the has_mars_weather
 * preference is true and hides it once the preference is false.
 */
package app.weather.listeners;

import android.view.View;
import android.widget.PopupWindow;

import prefs.PrefsHelper;
import app.weather.ui.AppSettings;
import com.fenvaro.weather.databinding.ActivityWeatherMainBinding;
import com.fenvaro.weather.ui.activity.ActivityWeatherMain;

public final class MainMenuDismissListener implements PopupWindow.OnDismissListener {
    public final ActivityWeatherMain main;

    public MainMenuDismissListener(ActivityWeatherMain main) {
        this.main = main;
    }

    @Override
    public void onDismiss() {
        final ActivityWeatherMain activity = this.main;
        // The preference defaults to true and is set false on the first Mars visit from the menu,
        // so the marker disappears after that.
        if (!PrefsHelper.getBoolean(AppSettings.app, "has_mars_weather", true)) {
            ((ActivityWeatherMainBinding) activity.binding).menuNewPoint.setVisibility(View.GONE);
        } else {
            ((ActivityWeatherMainBinding) activity.binding).menuNewPoint.setVisibility(View.VISIBLE);
        }
    }
}
