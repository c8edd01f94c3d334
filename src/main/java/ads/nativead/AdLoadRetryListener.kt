/*
 * Tracks totalCount ad requests in the shared counter array: d counts into slot 0, and b stores
 * the outstanding count in slot 1 and reports it with the error.
 */
package ads.nativead

import android.os.RemoteException
import b4.d_2
import b4.l_2
import m4.j_2

class AdLoadRetryListener(
    val counter: Array<Int>,
    val owner: GoogleNativeAdProvider,
    val totalCount: Int,
    val onLoaded: (String,Int) -> Unit
) : d_2() {

    override fun b(error: l_2) {
        counter[1] = totalCount - counter[0]
        onLoaded(error.toString(), counter[1])
    }

    override fun d() {
        counter[0] += 1
        val isLoading = try {
            owner.adLoader?.b?.f() ?: false
        } catch (e: RemoteException) {
            j_2.h("Failed to check if ad is loading.", e)
            false
        }
        val behindRequestCount = totalCount - counter[0]
        // Example: 3 requested, 1 counted and f() false gives onLoaded("", 2); while f() returns
        // true, nothing is reported.
        if (isLoading.not() && behindRequestCount > 0) {
            onLoaded("", behindRequestCount)
        }
    }
}
