package callback

/** Stands in for the maker's ad SDK's native ad callback (not served). */
interface NativeAdCallback {
    fun onAdEvent()

    fun onError(message: String)

    /** Takes a loaded ad; the stand-in loads none. */
    fun onAdLoaded(ad: com.google.android.gms.ads.nativead.NativeAd) {
    }
}
