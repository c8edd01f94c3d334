package wrapper

import com.google.android.gms.ads.nativead.NativeAd
import holders.NativeAdHolder

/** Stands in for the maker's ad SDK's holder of a Google native ad (not served): destroying it destroys the ad. */
class GoogleNativeAdWrapper(private val ad: NativeAd) : NativeAdHolder {
    override fun destroy() {
        ad.destroy()
    }

    override fun nativeAd(): Any = ad
}
