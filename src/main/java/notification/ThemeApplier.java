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

    /** The notification's theme: the saved one, notificationSystemDaily when none is saved, null for an unknown name. */
    public static WidgetTheme saved() {
        SharedPreferences sp = WeatherWidgetManager.app.getSharedPreferences("NotificationWeather", 0);
        return WidgetTheme.byName.get(sp.getString("theme", WidgetTheme.notificationSystemDaily.name));
    }
}
