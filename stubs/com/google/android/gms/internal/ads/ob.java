package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (ob, a queued CSI report); the SDK is not served. */
public class ob {
    public java.util.Map<String, String> b = new java.util.LinkedHashMap<>();
    public final Object c = new Object();
    public reporting.ReportEntry entry = new reporting.ReportEntry();

    public reporting.ReportEntry a() {
        return entry;
    }
}
