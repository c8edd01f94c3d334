package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (Pb, a table of flags); the SDK is not served: every flag is off. */
public final class Pb {
    public static final Flag d = new Flag();

    private Pb() {
    }

    /** One flag. */
    public static final class Flag {
        /** The flag's value. */
        public Object c() {
            return Boolean.FALSE;
        }
    }
}
