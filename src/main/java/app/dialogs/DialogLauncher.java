package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/** Shows a dialog unless the screen it belongs to is closing or gone. */
public final class DialogLauncher {
    private DialogLauncher() {
    }

    public static void show(Context context, Dialog dialog) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        dialog.show();
    }
}
