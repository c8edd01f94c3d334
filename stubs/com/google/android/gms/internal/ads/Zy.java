package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (Zy, a load task); the SDK is not served. */
public class Zy {
    public Ny b;
    public Object e;
    public java.util.concurrent.Executor c;
}
