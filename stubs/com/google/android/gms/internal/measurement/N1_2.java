package com.google.android.gms.internal.measurement;

/** Stands in for an obfuscated class of Firebase measurement internals (decompiler name N1): the observer that marks the settings cache stale. */
public class N1_2 extends android.database.ContentObserver {
    public N1_2(android.os.Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        P1_2.d.set(true);
    }
}
