package com.google.android.gms.internal.measurement;

/** Stands in for an obfuscated SDK type of the app's minified build (measurement o_2); no served artifact holds it. */
public class o_2 {
}
