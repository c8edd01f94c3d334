package app.settings;

import android.content.Context;

/** Stands in for Firebase sessions' bundle of the context and launchers of session work (not served). */
public final class LauncherBundle {
    public final Context context;
    public final launchers.CoroutineLauncher coroutineLauncher;
    public final app.telemetry.ActivityLauncher activityLauncher;

    public LauncherBundle(Context context, launchers.CoroutineLauncher coroutineLauncher, app.telemetry.ActivityLauncher activityLauncher) {
        this.context = context;
        this.coroutineLauncher = coroutineLauncher;
        this.activityLauncher = activityLauncher;
    }
}
