package app.webview;

import android.content.Context;

import app.weather.ui.AppSettings;
import notification.NotificationHelper;

/**
 * Follows the notify switch with the standing weather notification: brought up to date when
 * notifications are turned on, taken away when they are turned off.
 */
public final class WebViewState {
    private WebViewState() {
    }

    public static void setNotifyEnabled(boolean enabled) {
        Context context = AppSettings.app;
        if (context == null) {
            return;
        }
        if (enabled) {
            NotificationHelper.show(context);
        } else {
            NotificationHelper.cancel(context);
        }
    }
}
