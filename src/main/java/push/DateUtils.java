package push;

import app.weather.ui.AppSettings;
import prefs.PrefsHelper;

/**
 * The on/off state of the pushed messages (standing notification, temperature push, alert push)
 * as the settings screens last set it, for the tasks that send them. Each is switched off while
 * notifications may not be posted.
 */
public final class DateUtils {
    public static final String KEY_NOTIFY = "push_notify_enabled";
    public static final String KEY_TEMPERATURE = "push_temperature_enabled";
    public static final String KEY_ALERT = "push_alert_enabled";

    private DateUtils() {
    }

    public static void setNotifyEnabled(boolean enabled) {
        PrefsHelper.putBoolean(AppSettings.app, KEY_NOTIFY, enabled);
    }

    public static boolean isNotifyEnabled() {
        return PrefsHelper.getBoolean(AppSettings.app, KEY_NOTIFY, false);
    }

    public static void setTempPushEnabled(boolean enabled) {
        PrefsHelper.putBoolean(AppSettings.app, KEY_TEMPERATURE, enabled);
    }

    public static boolean isTempPushEnabled() {
        return PrefsHelper.getBoolean(AppSettings.app, KEY_TEMPERATURE, false);
    }

    public static void setAlertPushEnabled(boolean enabled) {
        PrefsHelper.putBoolean(AppSettings.app, KEY_ALERT, enabled);
    }

    public static boolean isAlertPushEnabled() {
        return PrefsHelper.getBoolean(AppSettings.app, KEY_ALERT, false);
    }
}
