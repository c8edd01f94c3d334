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
                // target is material's ClearTextEndIconDelegate (package-private in the served library);
                // its end icon view (EndIconDelegate.endIconView) takes the alpha.
                val endIconView = Class.forName("com.google.android.material.textfield.EndIconDelegate").getDeclaredField("endIconView")
                endIconView.isAccessible = true
                (endIconView.get(target) as android.view.View).setAlpha(animation.animatedValue as Float)
            }
            else -> {
                val t = target as ProgressAnimatedView
                t.setAnimatedProgress(animation.animatedFraction)
            }
        }
    }
}
