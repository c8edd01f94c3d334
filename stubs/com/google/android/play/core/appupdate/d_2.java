package com.google.android.play.core.appupdate;

import android.content.Context;

import java.lang.ref.Reference;

import app.weather.ui.AppSettings;
import prefs.PrefsHelper;

/**
 * Stands in for an obfuscated class of the app's minified build (decompiler name d). It also keeps
 * the air quality map's settings: the map style chosen in its tabs and the data type of its two
 * options; the context reference is not set here, so callers use the application.
 */
public final class d_2 implements updates.Updater {
    /** The application context as a reference; when unset, callers fall back to AppContextHolder. */
    public static Reference<Context> H;

    public static <T> T h(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The stored map style, the index of its tab. */
    public static int r() {
        return PrefsHelper.getInt(AppSettings.app, "air_map_style", 0);
    }

    /** Stores the data type that the map shows: 0 the first option, 1 the second. */
    public static void x(int type) {
        PrefsHelper.putInt(AppSettings.app, "air_map_type", type);
    }
}
