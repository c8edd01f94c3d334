package app.tasks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stands in for AndroidX core's ActivityRecreator, which the served core library keeps
 * package-private: the reflective handles of the framework's ActivityThread that a relaunch on
 * API 26/27 uses. None are looked up here, so a recreate takes the plain path.
 */
public final class LeakFixHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field mainThreadField = null;
    public static final Field tokenField = null;
    public static final Method lifecycleMethod = null;
    public static final Method legacyLifecycleMethod = null;
    public static final Method relaunchMethod = null;

    private LeakFixHelper() {
    }

    /** Watches the activity being recreated until its token is known. */
    public static final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        public Object currentlyRecreatingToken;
        public Activity activity;

        public ActivityCallbacks(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (this.activity == activity) {
                this.activity = null;
            }
        }
    }
}
