package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (AJ, an overlay); the SDK is not served. */
public class AJ {
    public static final Logger c = new Logger();
    public IJ a;
    public String b;

    /** Puts a value into the bundle through its setter, when there is a value. */
    public static void b(Object value, Object setter) {
    }

    /** The overlay's logger. */
    public static class Logger {
        public void b(Throwable e, String format, Object[] args) {
            android.util.Log.e("AJ", String.format(format, args), e);
        }
    }
}
