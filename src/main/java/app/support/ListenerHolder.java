package app.support;

import app.clicks.IndexedCallback;

import java.util.ArrayList;

/**
 * Holds the current log source together with the sinks added while it was still a placeholder.
 */
public final class ListenerHolder {
    public volatile logging.LogSource listener;
    /**
     * Sinks subscribed while listener was still the placeholder; RefreshAdBridge.subscribe adds to
     * it only while holding this object's monitor.
     */
    public final ArrayList pending = new ArrayList();
    public volatile updates.Updater updater;

    /**
     * setupScheduler must be a QueuedScheduler, or the cast throws.
     */
    public ListenerHolder(scheduling.SetupScheduler<setup.SetupComponent> setupScheduler) {
        final ListenerHolder self = this;
        this.listener = new logging.PlaceholderLogSource();
        this.updater = new com.google.android.play.core.appupdate.d_2();
        ((schedulers.QueuedScheduler) setupScheduler).schedule(new IndexedCallback(4, self));
    }
}
