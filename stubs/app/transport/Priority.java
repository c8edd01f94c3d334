package app.transport;

/** Stands in for com.google.android.datatransport.Priority (Firebase datatransport). */
public enum Priority {
}
