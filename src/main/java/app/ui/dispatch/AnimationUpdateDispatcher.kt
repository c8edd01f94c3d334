package app.ui.dispatch

import android.animation.ValueAnimator
import progress.ProgressAnimatedView

/**
 * Animator update listener shared by several animated views; [kind] selects how [target] is updated.
 */
class AnimationUpdateDispatcher(
    val kind: Int,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Kinds 0 and 2 use animatedFraction, which runs from 0 to 1. Kind 1 casts animatedValue to
     * Float, so its animator must produce floats.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val t = target as FractionView
                t.fraction = animation.animatedFraction
                t.invalidate()
            }
            1 -> {
                val t = target as com.google.android.material.textfield.c_2
                t.d.setAlpha(animation.animatedValue as Float)
            }
            else -> {
                val t = target as ProgressAnimatedView
                t.setAnimatedProgress(animation.animatedFraction)
            }
        }
    }
}
