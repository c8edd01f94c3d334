package interstitial

import android.content.Context
import com.google.android.gms.internal.ads.mI
import promotion.ads.loader.BaseInterstitialLoader

/** Stands in for the maker's ad SDK's core interstitial loader (not served): the high quality step. */
abstract class CoreInterstitialLoader : BaseInterstitialLoader() {
    abstract fun loadCommonQuality(context: Context, adSlot: Int, callback: mI)
}
