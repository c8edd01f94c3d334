package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.List;

/**
 * Animates a chart in: the drawn values grow from the baseline to their size, or move from their
 * previous values to new ones (animateTransition). endAction runs once the animation ends.
 */
public class ChartAnimator {
    public TimeInterpolator interpolator;
    public long startDelay;
    public long duration = 1000L;
    public Runnable endAction;
    /**
     * The end action for a replay (updater, or style under its other name): when set, it runs
     * instead of endAction.
     */
    public Runnable updater;
    public Runnable style;
    /** Where the entries start from, as the chart that shows them defines it (none: the baseline). */
    public Object source;
    /** The share of the way done, 0 to 1. */
    public float progress = 1.0f;
    public List<float[]> fromValues;
    public List<float[]> toValues;
    private ValueAnimator running;
    private View target;

    /** Starts the animation in on the chart, which is redrawn at each step. */
    public void start(View chart) {
        fromValues = null;
        toValues = null;
        run(chart);
    }

    /** Moves the chart's series from the previous values to the current ones. */
    public void animateTransition(List<float[]> previous, List<float[]> current) {
        fromValues = previous;
        toValues = current;
        if (target != null) {
            run(target);
        }
    }

    /** Value i of series s at the current step of a transition, or the given value otherwise. */
    public float valueAt(int s, int i, float value) {
        if (fromValues == null || toValues == null || s >= fromValues.size() || s >= toValues.size()
                || i >= fromValues.get(s).length || i >= toValues.get(s).length) {
            return value;
        }
        float from = fromValues.get(s)[i];
        return from + (toValues.get(s)[i] - from) * progress;
    }

    public boolean isRunning() {
        return running != null && running.isRunning();
    }

    public void cancel() {
        if (running != null) {
            running.cancel();
        }
    }

    private void run(View chart) {
        target = chart;
        if (running != null) {
            running.removeAllListeners();
        }
        cancel();
        progress = 0.0f;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(animation -> {
            progress = (Float) animation.getAnimatedValue();
            chart.invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progress = 1.0f;
                fromValues = null;
                toValues = null;
                chart.invalidate();
                Runnable action = updater != null ? updater : style != null ? style : endAction;
                if (action != null) {
                    action.run();
                }
            }
        });
        running = animator;
        animator.start();
    }
}
