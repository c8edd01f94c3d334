package app.common;

/** Stands in for Play services' BaseGmsClient, the nested type used here. */
public class ServiceClient {
    /** BaseGmsClient.ConnectionProgressReportCallbacks. */
    public interface ConnectionCallbacks {
    }
}
