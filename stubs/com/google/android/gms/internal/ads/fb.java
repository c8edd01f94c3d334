package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (fb, the CSI reporter); the SDK is not served. */
public class fb {
    public final java.util.concurrent.BlockingQueue<Object> a = new java.util.concurrent.LinkedBlockingQueue<>();
    public java.util.Map<String, String> b = new java.util.LinkedHashMap<>();

    /** Merges the reporter's parameters with an entry's snapshot. */
    public java.util.Map<String, String> a(java.util.Map<String, String> base, java.util.Map<String, String> extra) {
        java.util.Map<String, String> merged = new java.util.LinkedHashMap<>(base);
        if (extra != null) merged.putAll(extra);
        return merged;
    }

    /** Reports nothing: there is no CSI server. */
    public void b(java.util.Map<String, String> params, reporting.ReportEntry entry) {
    }
}
