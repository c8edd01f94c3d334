package com.google.android.play.core.appupdate;

/** Stands in for an obfuscated class of the app's minified build (decompiler name d). */
public final class d_2 implements updates.Updater {
    /** The application context as a reference; when unset, callers fall back to AppContextHolder. */
    public static java.lang.ref.Reference<android.content.Context> H;

    public static <T> T h(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
