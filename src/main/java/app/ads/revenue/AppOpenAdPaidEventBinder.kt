/*
 * Attaches a PaidEventListener labelled "AppOpen" to an app open ad, with its unit id and a
 * provider reading the ad's response info per event.
 */
package app.ads.revenue

import android.content.Context
import app.ads.revenue.AdValueCollector.PaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdPaidEventBinder(
    private val context: Context
) : Function1<AppOpenAd, Unit> {
    override fun invoke(ad: AppOpenAd) {
        val adUnitId = ad.adUnitId
        val adListener = AppOpenResponseInfoRef(ad)
        ad.setOnPaidEventListener(
            PaidEventListener(context, "AppOpen", adUnitId, adListener)
        )
    }
}
