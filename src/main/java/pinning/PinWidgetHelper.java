package pinning;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

/** The launcher's pin-widget request (API 26), called only where the SDK level allows it. */
public final class PinWidgetHelper {

    private PinWidgetHelper() {
    }

    /** Asks the launcher to add a widget of the provider; callback is sent once it is added. */
    public static boolean requestPin(AppWidgetManager manager, ComponentName provider, PendingIntent callback) {
        return manager.requestPinAppWidget(provider, null, callback);
    }
}
