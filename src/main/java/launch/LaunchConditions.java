package launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * What a launch of the app came from.
 */
public final class LaunchConditions {

    /**
     * A launch from a shortcut, a widget or a notification is a short one: the user asked for a
     * screen, so the launch screen shows no app-open ad and keeps its short splash.
     */
    public static boolean isShortLaunch(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Intent intent = ((Activity) context).getIntent();
        return intent != null && (intent.getBooleanExtra("shortcut_come", false)
                || intent.getBooleanExtra("widget_come", false)
                || intent.getBooleanExtra("notification_come", false));
    }
}
