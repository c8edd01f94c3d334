package app.transport;

/** Stands in for com.google.android.datatransport.Transformer's encoder (Firebase datatransport). */
public interface PayloadEncoder {
}
