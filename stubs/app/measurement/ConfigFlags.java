package app.measurement;

/** Stands in for the flag definitions of Firebase measurement internals (zzbh). */
public final class ConfigFlags {
    public static final Object REFERRER_EXPIRY = new Object();
}
