package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (ur, an interstitial show interface); the SDK is not served. */
public interface ur {
    void v(boolean immersive, android.content.Context context, vq listener) throws ls;
}
