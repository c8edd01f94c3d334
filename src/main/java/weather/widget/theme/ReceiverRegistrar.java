/*
 * Registers a broadcast receiver with RECEIVER_NOT_EXPORTED, so it is not exported to other apps.
 * This three-argument overload needs API 26.
 */
package weather.widget.theme;

import android.content.Context;
import android.content.IntentFilter;

import android.content.BroadcastReceiver;

public final class ReceiverRegistrar {

    public static void registerReceiver(
            Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
