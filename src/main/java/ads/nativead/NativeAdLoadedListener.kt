/*
 * Receives each loaded native ad and first hands it to every callback in
 * CallbackQueues.nativeAdQueue. It then checks the style's holders map and pendingGroups set to
 * see whether the container still wants the ad. A container with a holder or a pending entry gets
 * the ad wrapped, stored as its holder and rendered; any other ad is destroyed.
 */
package ads.nativead

import android.view.ViewGroup
import app.ads.revenue.CallbackQueues
import callback.NativeAdCallback
import com.google.android.gms.ads.nativead.NativeAd
import holders.NativeAdHolder
import wrapper.GoogleNativeAdWrapper

class NativeAdLoadedListener(
    private val container: ViewGroup?,
    private val adProvider: NativeAdStyle,
    private val adPosition: Int,
    private val callback: NativeAdCallback
): NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        CallbackQueues.nativeAdQueue.callbacks.forEach { it(nativeAd) }
        container?.let {
            if (adProvider.holders.containsKey(container)){
                val holder = adProvider.holders[container] as NativeAdHolder?
                adProvider.pendingGroups.remove(container)
                val nativeAdHolder = GoogleNativeAdWrapper(nativeAd)
                adProvider.holders[container] = nativeAdHolder
                // The replaced holder is destroyed only when it wraps a different ad, so
                // delivering the same ad again does not destroy it before rendering.
                if (holder != null && holder.nativeAd() != nativeAd) {
                    holder.destroy()
                }
                adProvider.renderAd(container,nativeAd,nativeAdHolder,adPosition,callback)
            }else{
                if (adProvider.pendingGroups.contains(container)){
                    adProvider.pendingGroups.remove(container)
                    val nativeAdHolder = GoogleNativeAdWrapper(nativeAd)
                    adProvider.holders[container] = nativeAdHolder
                    adProvider.renderAd(container,nativeAd,nativeAdHolder,adPosition,callback)
                }else{
                    nativeAd.destroy()
                }
            }
        }

    }
}
