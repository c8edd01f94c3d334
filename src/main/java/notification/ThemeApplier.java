package notification;

import android.content.SharedPreferences;

import app.widget.remote.WeatherWidgetManager;
import app.widget.remote.WidgetTheme;

/** Makes a theme the weather notification's theme. */
public final class ThemeApplier {

    private ThemeApplier() {
    }

    /** Saves the theme's name under "theme" in the NotificationWeather preferences. */
    public static void apply(WidgetTheme theme) {
        SharedPreferences sp = WeatherWidgetManager.app.getSharedPreferences("NotificationWeather", 0);
        sp.edit().putString("theme", theme.name).apply();
    }
}
