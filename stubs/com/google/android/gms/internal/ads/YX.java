package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (YX, an ad load that failed); the SDK is not served. */
public class YX {
    public Ad b;

    /** The ad, the member read here. */
    public static class Ad {
        public Manager G;
    }

    /** The ad manager, the member read here. */
    public static class Manager {
        public EventListener W;
    }

    /** Receives ad events, the members called here. */
    public interface EventListener {
        Object z();

        void w(Object source, int code, EX extra);
    }
}
