package com.google.android.gms.internal.ads;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Stands in for an obfuscated Google Mobile Ads SDK class (cJ) into which the app's minified build
 * merged other small callbacks: as a Runnable it runs an ads task (the SDK is not served, so
 * nothing runs); kind 1 takes the result of the VIP purchase screen for the main screen, which
 * reads nothing from it (the VIP check stays in force).
 */
public class cJ implements Runnable, ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public cJ(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
