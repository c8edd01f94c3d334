package app.ui.listener

import android.animation.Animator
import android.util.Log

import androidx.fragment.app.V_2

class AnimatorCancelListener(
    private val animator: Animator,
    private val operation: V_2.b_2
) : N.c_2.a_2 {
    /**
     * Jumps the animator to its end state; logs only at VERBOSE level.
     */
    override fun b() {
        animator.end()
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animator from operation $operation has been canceled.")
        }
    }
}
