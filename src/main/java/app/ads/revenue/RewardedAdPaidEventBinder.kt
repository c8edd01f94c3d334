/*
 * Attaches a PaidEventListener labelled "Rewarded" to a rewarded ad, with its unit id and a
 * provider reading the ad's response info per event.
 */
package app.ads.revenue

import android.content.Context
import app.ads.revenue.AdValueCollector.PaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd

class RewardedAdPaidEventBinder(
    private val context: Context
) : Function1<RewardedAd, Unit> {
    override fun invoke(ad: RewardedAd) {
        val adUnitId = ad.adUnitId
        val adListener = RewardedResponseInfoRef(ad)
        ad.onPaidEventListener = PaidEventListener(context, "Rewarded", adUnitId, adListener)
    }
}
