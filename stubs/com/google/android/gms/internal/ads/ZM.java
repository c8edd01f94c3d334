package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (ZM, a completion task); the SDK is not served. */
public interface ZM extends Runnable {
}
