package locationapi;

/** Stands in for Play services location's last-location request (internal). */
public class RequestConfig {
    public Object request;
}
