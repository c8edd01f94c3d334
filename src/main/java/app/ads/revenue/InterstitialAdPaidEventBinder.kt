/*
 * Attaches a PaidEventListener labelled "Interstitial" to an interstitial ad through its
 * onPaidEventListener property, passing the ad's unit id and a provider that reads the ad's
 * response info each time a paid event arrives.
 */
package app.ads.revenue

import android.content.Context
import app.ads.revenue.AdValueCollector.PaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialAdPaidEventBinder(
    private val context: Context
) : Function1<InterstitialAd, Unit> {
    /**
     * 为插页广告设置支付事件监听器
     * @param ad 插页广告对象
     */
    override fun invoke(ad: InterstitialAd) {
        // 获取广告单元的ID
        val adUnitId = ad.adUnitId
        val responseInfo = InterstitialResponseInfoRef(ad)
        ad.onPaidEventListener = PaidEventListener(context, "Interstitial", adUnitId, responseInfo)
    }
}
