package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (aN, a futures helper); the SDK is not served. */
public final class aN {
    private aN() {
    }

    /** A future that gives up after the timeout; nothing completes it here. */
    public static futures.PendingFuture q(Object source, long timeout, java.util.concurrent.TimeUnit unit, Object scheduler) {
        return new futures.PendingFuture();
    }
}
