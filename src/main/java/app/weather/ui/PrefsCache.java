package app.weather.ui;

import android.content.Context;
import android.util.Log;

import androidx.preference.PreferenceManager;

import java.util.HashMap;

/**
 * In-memory cache of integer preferences, keyed by preference name. Entries never expire; only
 * putCached replaces one.
 */
public final class PrefsCache {

    public PrefsCache() {
        this.values.clear();
    }

    public static final class Holder {

        public static final PrefsCache INSTANCE = Store;

    }

    /** The instance, as some callers name it. */
    public static final PrefsCache Store = new PrefsCache();

    public final HashMap values = new HashMap(63);

    public final int getIntCached(Context context, int defaultValue, String key) {
        if (this.values.containsKey(key)) {
            try {
                Object cachedValue = this.values.get(key);
                // A non-Integer entry stored through putCached is ignored, and the value is read
                // from preferences again.
                if (cachedValue instanceof Integer) {
                    return (Integer) cachedValue;
                }
            } catch (Exception e) {
                Log.e("SpCache", "" + e);
            }
        }
        int result = defaultValue;
        // A read error, such as the key holding another type, leaves the default, and that default
        // is cached as well.
        try {
            result = PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        putCached(result, key);
        return result;
    }

    public final void putCached(Object value, String key) {
        this.values.put(key, value);
    }

}
