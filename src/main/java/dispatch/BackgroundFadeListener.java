package dispatch;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

/**
 * Fades a drawable out as its animator runs: fully opaque at the start, transparent at the end.
 */
public final class BackgroundFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Drawable drawable;

    public BackgroundFadeListener(int type, Drawable drawable) {
        this.type = type;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        drawable.setAlpha((int) (255 * (1f - animation.getAnimatedFraction())));
    }
}
