package app.tips;

import app.weather.ui.AppSettings;
import prefs.PrefsHelper;

/**
 * The empty-city tip of the manage screen: once closed, it is marked so in the preferences.
 */
public final class TipsHelper {
    public static final String KEY_EMPTY_CITY_TIPS_CLOSED = "empty_city_tips_closed";

    private TipsHelper() {
    }

    public static void onTipsClosed() {
        PrefsHelper.putBoolean(AppSettings.app, KEY_EMPTY_CITY_TIPS_CLOSED, true);
    }
}
