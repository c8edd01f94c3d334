package updater;

import android.content.Context;

import app.widget.provider.WidgetProviderInfo;
import notification.NotificationHelper;

/**
 * Brings what the app shows outside itself up to date after the cities, their weather or the
 * settings changed: the home-screen widgets and the standing notification.
 */
public final class WidgetUpdater {
    private WidgetUpdater() {
    }

    public static void update(Context context) {
        WidgetProviderInfo.refreshAll();
        NotificationHelper.show(context);
    }
}
