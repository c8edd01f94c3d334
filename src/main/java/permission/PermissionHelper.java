package permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.weather.ui.AppSettings;

/** Runtime permission checks. */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Whether the app may post notifications (the runtime permission from Android 13 on). */
    public static boolean canPostNotifications() {
        if (Build.VERSION.SDK_INT >= 33
                && checkPermission(AppSettings.app, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return NotificationManagerCompat.from(AppSettings.app).areNotificationsEnabled();
    }

    /** The temperature push is a notification, so it needs the notification permission. */
    public static boolean canPushTemperature() {
        return canPostNotifications();
    }
}
