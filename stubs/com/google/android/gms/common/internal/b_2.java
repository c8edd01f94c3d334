package com.google.android.gms.common.internal;

/** Stands in for an obfuscated Play services class of the app's minified build (decompiler name b, IAccountAccessor). */
public interface b_2 {
}
