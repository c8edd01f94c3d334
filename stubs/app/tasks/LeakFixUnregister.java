package app.tasks;

import android.app.Application;

/** Stands in for AndroidX core's ActivityRecreator step that removes its callbacks after a relaunch. */
public final class LeakFixUnregister implements Runnable {
    public final Application application;
    public final LeakFixHelper.ActivityCallbacks callbacks;

    public LeakFixUnregister(Application application, LeakFixHelper.ActivityCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
