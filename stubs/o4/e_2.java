package o4;

/** Stands in for the Google Mobile Ads SDK's MediationAdLoadCallback under its minified name (o4.e_2); the SDK is not served. */
public interface e_2 {
    /** onFailure(AdError). */
    void c(b4.b_2 error);

    /** onSuccess(ad): the ad's callback. */
    Object f(Object ad);
}
