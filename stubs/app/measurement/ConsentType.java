package app.measurement;

/** Stands in for Firebase measurement's consent types (internal). */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
