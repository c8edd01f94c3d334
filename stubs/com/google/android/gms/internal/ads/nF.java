package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (nF, an interstitial adapter); the SDK is not served. */
public class nF {
    public Remote a;

    public void b(boolean immersive) {
    }

    public interface Remote {
        void M();

        void f4(Object wrappedContext);
    }
}
