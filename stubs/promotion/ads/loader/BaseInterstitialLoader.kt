package promotion.ads.loader

import android.content.Context
import com.google.android.gms.internal.ads.mI

/** Stands in for the maker's ad SDK's interstitial loader base (not served). */
abstract class BaseInterstitialLoader {
    var ready: Boolean = false
    abstract val tag: String

    abstract fun isDebugBuild(context: Context): Boolean

    abstract fun loadLowQuality(context: Context, adSlot: Int, callback: mI)
}
