package com.google.android.gms.internal.measurement;

import measurement.MeasurementTask;

/** Stands in for an obfuscated Firebase measurement class (C6_2, made around a task); not served. */
public class C6_2 {
    public final MeasurementTask task;

    public C6_2(MeasurementTask task) {
        this.task = task;
    }
}
