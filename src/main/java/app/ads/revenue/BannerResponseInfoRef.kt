/*
 * Supplies a banner view's current response info on demand for a PaidEventListener's source
 * lookup.
 */
package app.ads.revenue

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.ResponseInfo

class BannerResponseInfoRef(
    private val adView: AdView
) : Function0<ResponseInfo?> {
    override fun invoke(): ResponseInfo? {
        return adView.responseInfo
    }
}
