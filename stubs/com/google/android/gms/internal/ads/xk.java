package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (xk, a video controller); the SDK is not served. */
public class xk {
    public Player L;

    /** The controller's player, the member called here. */
    public interface Player {
        void g();
    }
}
