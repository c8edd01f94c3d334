package adconsent;

/** Stands in for the User Messaging Platform's consent update failure listener (not served). */
public class ConsentErrorListener {
    public void onConsentInfoUpdateFailure(String message) {
    }
}
