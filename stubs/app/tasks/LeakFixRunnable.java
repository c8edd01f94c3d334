package app.tasks;

/** Stands in for AndroidX core's ActivityRecreator step that hands the recreating token to its callbacks. */
public final class LeakFixRunnable implements Runnable {
    public final LeakFixHelper.ActivityCallbacks callbacks;
    public final Object token;

    public LeakFixRunnable(LeakFixHelper.ActivityCallbacks callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.currentlyRecreatingToken = token;
    }
}
