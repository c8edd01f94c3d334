package holders

/** Stands in for the maker's ad SDK's holder of a shown native ad (not served). */
interface NativeAdHolder {
    fun destroy()

    /** The ad it shows, if it knows it. */
    fun nativeAd(): Any? = null
}
