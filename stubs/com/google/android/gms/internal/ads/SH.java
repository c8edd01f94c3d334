package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (SH, a task owner); the SDK is not served. */
public class SH {
    public Client e;

    /** The owner of the serial task queue, the member read here. */
    public static class Client {
        public Object H;
    }
}
