package app.analytics;

/** Stands in for Play services' StatusExceptionMapper (internal), kept by an API call. */
public class ListenerRegistration {
}
