package radar;

import android.content.SharedPreferences;

import app.weather.ui.AppSettings;
import prefs.PrefsHelper;

/** The preferences the radar views keep their settings in (the app's preferences). */
public final class RadarPrefs {
    public static final SharedPreferences prefs = PrefsHelper.prefs(AppSettings.app);

    private RadarPrefs() {
    }
}
