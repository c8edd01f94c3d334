package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (UH, a task of the serial task queue); the SDK is not served. */
public abstract class UH extends android.os.AsyncTask<Object, Object, Object> {
    public tasks.TaskQueue a;
}
