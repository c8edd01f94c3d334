package app.adrequest;

/** Stands in for the Google Mobile Ads SDK's ad request (not served): its configuration. */
public class AdRequest {
    public Object config;
}
