package nativead

import android.content.Context
import android.view.ViewGroup
import callback.NativeAdCallback
import promotion.ads.loader.NativeAdLoader

/** Stands in for the maker's ad SDK's native ad component 300 (not served): a bind ends in "no fill". */
class ReportFilter : NativeAdLoader {
    override fun bindNativeAd(
        context: Context,
        nativeAdLayoutType: Int,
        group: ViewGroup,
        adLoadCount: Int,
        nativePosition: Int,
        callback: NativeAdCallback
    ) {
        callback.onError("no fill")
    }

    override fun clearNativeAd(group: ViewGroup) {
    }

    override fun clear() {
    }
}
