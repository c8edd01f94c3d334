/*
 * Ends the animator when the cancellation signal fires, which jumps it to its final values. It
 * logs the canceled operation only when verbose FragmentManager logging is enabled.
 */
package app.ui.listener

import android.animation.Animator
import android.util.Log

import androidx.core.os.CancellationSignal

class AnimatorCancelListener(
    private val animator: Animator,
    // The fragment library's SpecialEffectsController.Operation, package-private there.
    private val operation: Any
) : CancellationSignal.OnCancelListener {
    override fun onCancel() {
        animator.end()
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animator from operation $operation has been canceled.")
        }
    }
}
