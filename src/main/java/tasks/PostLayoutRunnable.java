package tasks;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;

/**
 * Posted on a view once it is laid out; type selects the step. 1: the settings window
 * (ActivitySettingWindowBase) fades its back view's background in over 500 ms, the reverse of the
 * fade-out on back.
 */
public final class PostLayoutRunnable implements Runnable {
    public final int type;
    public final Object target;

    public PostLayoutRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        ActivitySettingWindowBase activity = (ActivitySettingWindowBase) target;
        Drawable background = activity.backView.getBackground();
        if (background == null) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(500);
        animator.addUpdateListener(animation -> background.setAlpha((int) (255 * animation.getAnimatedFraction())));
        animator.start();
    }
}
