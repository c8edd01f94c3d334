package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.weather.ui.AppSettings;

/** The weather module's own store, apart from the settings: it keeps the daily push time. */
public final class WeatherPrefs {
    public static final String NAME = "weather_prefs";

    private WeatherPrefs() {
    }

    public static SharedPreferences getPreferences() {
        return AppSettings.app.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
