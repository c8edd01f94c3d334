package radar;

import app.weather.ui.AppSettings;
import prefs.PrefsHelper;

/**
 * The radar snapshot kept between radar loads: the image saved when a radar page finished
 * ("radar_path"), which the radar layout shows until its map is loaded. It belongs to the city
 * whose radar was shown, so it is dropped when the shown city changes and when the main screen
 * goes away.
 */
public final class RadarCache {
    public static final String KEY_RADAR_PATH = "radar_path";

    private RadarCache() {
    }

    public static void clearCache() {
        if (AppSettings.app != null) {
            PrefsHelper.putString(AppSettings.app, KEY_RADAR_PATH, "");
        }
    }
}
