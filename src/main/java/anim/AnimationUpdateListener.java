package anim;

import android.animation.ValueAnimator;

import app.ui.hourcurve.HourCurveBase;

/**
 * Feeds an animator's value to the view it animates. kind 1: the value is the hourly curve's
 * animProgress (the factor its curve heights are drawn with), and the curve is redrawn.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final Object target;
    private final int kind;

    public AnimationUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 1) {
            HourCurveBase view = (HourCurveBase) target;
            view.animProgress = (Float) animation.getAnimatedValue();
            view.invalidate();
        }
    }
}
