package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.Yi;

/** Stands in for an obfuscated SDK interface of the app's minified build (measurement A_2); no served artifact holds it. */
public interface A_2 {
    Yi d(o_2 value);
}
