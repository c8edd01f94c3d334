package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (mJ, an overlay display request); the SDK is not served. */
public class mJ {
    public android.os.IBinder a;
    public String b;
    public int c;
    public float d;
    public int e;
    public String f;
}
