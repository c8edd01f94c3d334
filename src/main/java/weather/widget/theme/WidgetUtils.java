/*
 * Static wrappers, each around a single platform call: hiding a notification channel's badge,
 * registering receivers with a flags argument, and clipping a canvas outside a rectangle.
 */
package weather.widget.theme;


import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;

public final class WidgetUtils {

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void registerPrivateReceiver(
            Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // AppWidgetThemeFragment uses this on API 33 and later.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerExportedReceiver(
            Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Everything inside bounds is excluded from later drawing until the canvas is restored.
     * clipOutRect needs API 26.
     */
    public static void clipOutBounds(final Canvas canvas, final RectF bounds) {
        canvas.clipOutRect(bounds);
    }
}
