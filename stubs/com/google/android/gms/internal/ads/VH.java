package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (VH, the task that SH queues); the SDK is not served. */
public class VH extends UH {
    public final SH.Client client;

    public VH(SH.Client client) {
        this.client = client;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return null;
    }
}
