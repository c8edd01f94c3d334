/*
 * Supplies an app open ad's current response info on demand, for a PaidEventListener's ad source
 * lookup.
 */
package app.ads.revenue

import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenResponseInfoRef(
    private val appOpenAd: AppOpenAd
) : Function0<ResponseInfo?> {
    override fun invoke(): ResponseInfo? {
        return appOpenAd.responseInfo
    }
}
