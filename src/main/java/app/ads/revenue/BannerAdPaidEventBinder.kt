/*
 * Attaches a PaidEventListener labelled "Banner" to a banner view, with its unit id and a provider
 * reading the view's response info per event.
 */
package app.ads.revenue

import android.content.Context
import app.ads.revenue.AdValueCollector.PaidEventListener
import com.google.android.gms.ads.AdView

class BannerAdPaidEventBinder(
    private val context: Context
) : Function1<AdView, Unit> {
    override fun invoke(ad: AdView) {
        val adUnitId = ad.adUnitId
        // 为广告设置一个支付事件监听器
        val adListener = BannerResponseInfoRef(ad)
        ad.setOnPaidEventListener(PaidEventListener(context, "Banner", adUnitId, adListener))
    }
}
