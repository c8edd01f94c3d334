/*
 * Supplies a native ad's current response info on demand, for a PaidEventListener's source lookup.
 */
package nativeads

import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdHolder(
    private val nativeAd: NativeAd
) : Function0<ResponseInfo?> {
    override fun invoke(): ResponseInfo? {
        return nativeAd.responseInfo
    }
}
