package app.callback;

/** Stands in for the maker's ad SDK's show callback (not served): told when a full-screen ad is shown and dismissed. */
public interface AdShowCallback {
    void onAdShown();

    void onAdDismissed();
}
