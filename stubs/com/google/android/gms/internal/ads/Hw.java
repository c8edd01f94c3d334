package com.google.android.gms.internal.ads;

import future.PendingResult;

/** Stands in for an obfuscated Google Mobile Ads SDK class (Hw, whose part d starts a request); the SDK is not served. */
public class Hw {
    public final Part d = new Part();

    /** The part that starts a request: it never completes. */
    public static class Part {
        public PendingResult c(zzbvk request) {
            return new Qj();
        }
    }
}
