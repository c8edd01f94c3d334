package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (C8, a queued hash entry); the SDK is not served. */
public class C8_2 {
    public String b;
}
