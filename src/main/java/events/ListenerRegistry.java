/*
 * Holds the plugins in a static list, and each notify method calls one callback on every plugin.
 */
package events;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The registered plugins; a plugin may unregister itself while it is being told.
 */
public final class ListenerRegistry {

    /**
     * CopyOnWriteArrayList iterates over a snapshot, so a plugin that unregisters during a loop
     * causes no exception and still gets that round's call.
     */
    public static final CopyOnWriteArrayList<ActivityPlugin> listeners = new CopyOnWriteArrayList<>();

    public static void notifyListeners() {
        for (ActivityPlugin listener : listeners) {
            listener.onCitiesRefresh();
        }
    }

    public static void notifyChanged(int type) {
        for (ActivityPlugin listener : listeners) {
            listener.onSettingChanged(type);
        }
    }

    public static void refresh() {
        for (ActivityPlugin listener : listeners) {
            listener.onRefreshRequested();
        }
    }
}
