/*
 * Static wrappers over the default shared preferences, each method going through prefs(context);
 * of the writers, only putInt also updates PrefsCache.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.weather.ui.PrefsCache;

/**
 * Reads and writes the app's default shared preferences. Writes are applied asynchronously; a read
 * in the same process sees them at once.
 */
public final class PrefsHelper {

    /**
     * The default preferences file of the context's package; every getter and putter below reads
     * or writes it.
     */
    public static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() updates the in-memory values at once and writes the file in the background, so
        // no success result is returned.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        return prefs(context).getFloat(key, defaultValue);
    }

    public static void putFloat(Context context, String key, float value) {
        prefs(context).edit().putFloat(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    /** Also puts the value into PrefsCache, which the AppSettings getters read. */
    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
        // The cache call takes the value before the key, the reverse order of the preference call
        // above.
        PrefsCache.Holder.INSTANCE.putCached(value, key);
    }

    /** 0 when unset. */
    public static long getLong(Context context, String key) {
        // With no default parameter, an unset key and a stored 0 read alike.
        return prefs(context).getLong(key, 0L);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        // Returns defaultValue for an unset key, so a null default gives null.
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
