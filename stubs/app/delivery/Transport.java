package app.delivery;

/** Stands in for com.google.android.datatransport.Transport (Firebase datatransport). */
public interface Transport {
}
