package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (SD, a load listener holder); the SDK is not served. */
public class SD {
    public Listener d;

    /** Told of a load error, the member called here. */
    public interface Listener {
        void J(Object error);
    }
}
