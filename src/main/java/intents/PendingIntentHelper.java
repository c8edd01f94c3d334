package intents;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** PendingIntent calls that exist only on newer API levels, called only where the SDK level allows. */
public final class PendingIntentHelper {

    private PendingIntentHelper() {
    }

    /** A PendingIntent that starts the service in the foreground (API 26), updated and immutable. */
    public static PendingIntent getForegroundService(Context context, int requestCode, Intent intent) {
        return PendingIntent.getForegroundService(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
