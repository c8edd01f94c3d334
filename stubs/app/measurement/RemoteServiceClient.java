package app.measurement;

/** Stands in for Firebase measurement's service client (internal): its scion and bound service, none here. */
public class RemoteServiceClient {
    public Object owner;
    public MeasurementService service;

    public void refresh() {
    }
}
