package promotion.ads.loader

import android.content.Context
import android.view.ViewGroup
import callback.NativeAdCallback

/** Stands in for the maker's ad SDK's native ad loader (not served): by default a bind ends in "no fill". */
interface NativeAdLoader {
    fun bindNativeAd(
        context: Context,
        nativeAdLayoutType: Int,
        group: ViewGroup,
        adLoadCount: Int,
        nativePosition: Int,
        callback: NativeAdCallback
    ) {
        callback.onError("no fill")
    }

    fun clearNativeAd(group: ViewGroup) {
    }

    fun clear() {
    }
}
