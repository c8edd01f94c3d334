package app.permission;

import androidx.core.app.NotificationManagerCompat;

import app.weather.ui.AppSettings;

/**
 * Whether the app may post its notifications: the settings screen asks before turning on the
 * notification bar or the temperature push, and requests the permission when the answer is no.
 */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static boolean canPostNotifications() {
        return NotificationManagerCompat.from(AppSettings.app).areNotificationsEnabled();
    }

    /** The temperature push is a notification too, so it needs the same permission. */
    public static boolean canPushTemperature() {
        return canPostNotifications();
    }
}
