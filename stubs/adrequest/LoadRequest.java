package adrequest;

/** Stands in for the Google Mobile Ads SDK's AdRequest (not served), the member used here. */
public class LoadRequest {
    public Object params;
}
