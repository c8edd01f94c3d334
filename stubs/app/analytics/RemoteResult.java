package app.analytics;

/** Stands in for the remote result handed to a Play services API client. */
public interface RemoteResult {
}
