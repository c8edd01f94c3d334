package adloader;

/** Stands in for the maker's ad SDK's native ad listener (not served): a loaded ad or a failure. */
public interface NativeAdListener {
    void onNativeAdLoaded(Object ad);

    void onAdFailed(String message);
}
