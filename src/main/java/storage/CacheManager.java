package storage;

import app.weather.ui.PrefsCache;

/**
 * The app's in-memory stores of saved values: cleared when the main screen goes away, so that the
 * next start reads them from storage again.
 */
public final class CacheManager {
    private CacheManager() {
    }

    public static void clear() {
        PrefsCache.Store.values.clear();
    }
}
