/*
 * Supplies a rewarded ad's current response info on demand, for a PaidEventListener's ad source
 * lookup.
 */
package app.ads.revenue

import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.rewarded.RewardedAd

class RewardedResponseInfoRef(
    private val rewardedAd: RewardedAd
) : Function0<ResponseInfo?> {
    override fun invoke(): ResponseInfo? {
        return rewardedAd.responseInfo
    }
}
