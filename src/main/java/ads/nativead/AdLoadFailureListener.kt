/*
 * Passes a failed load's error text and the stored slot position to onFailed, and each d event to
 * callback.onAdEvent.
 */
package ads.nativead

import b4.d_2
import b4.l_2
import callback.NativeAdCallback

class AdLoadFailureListener(
    val callback: NativeAdCallback,
    val onFailed: (String, Int) -> Unit,
    val position: Int
) : d_2() {
    override fun b(error: l_2) {
        onFailed(error.toString(), position)
    }

    override fun d() {
        callback.onAdEvent()
    }
}
