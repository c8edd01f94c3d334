package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.o_2;

/** Stands in for an obfuscated Google Mobile Ads SDK builder (Yi); the SDK is not served: d() gives a builder that records nothing. */
public class Yi {
    public Yi d() {
        return new Yi();
    }

    public void n(String name, o_2 value) {
    }
}
