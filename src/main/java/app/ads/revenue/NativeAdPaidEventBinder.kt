/*
 * Attaches a PaidEventListener labelled "Native" to a native ad; no unit id is passed, so
 * ad_unit_name is logged as null.
 */
package app.ads.revenue

import android.content.Context
import app.ads.revenue.AdValueCollector.PaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import nativeads.NativeAdHolder

class NativeAdPaidEventBinder(
    private val context: Context
) : Function1<NativeAd, Unit> {
    override fun invoke(ad: NativeAd) {
        val nativeAdHolder = NativeAdHolder(ad)
        ad.setOnPaidEventListener(PaidEventListener(context, "Native", null, nativeAdHolder))
    }
}
