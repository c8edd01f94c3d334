/*
 * Scrolls the trend screen's scroll view to a section chosen by scrollTarget, using a 2 ms
 * animator on scrollY so the move is near instant.
 */
package app.weather.listeners;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.fenvaro.weather.ui.activity.ActivityWeatherTrend;

public final class TrendScrollTask implements Runnable {
    public final ActivityWeatherTrend trend;
    public final int scrollTarget;

    public TrendScrollTask(ActivityWeatherTrend trend, int scrollTarget) {
        this.trend = trend;
        this.scrollTarget = scrollTarget;
    }

    @Override
    public void run() {
        final ActivityWeatherTrend trend = this.trend;

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(2);
        // The default target is the top, used for any scrollTarget other than 2, 3 or 4.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(trend.binding.scrollView, "scrollY", 0);

        // Scroll to the section that belongs to the requested position
        switch (scrollTarget) {
            // Targets come from getTop and getBottom, so the views must already be laid out.
            case 2: {
                // Stops 200 px above the precipitation block, so a block top of 1500 scrolls the
                // view to 1300.
                objectAnimator = ObjectAnimator.ofInt(trend.binding.scrollView, "scrollY", trend.binding.precipitationLayoutParent.getTop() - 200);
                break;
            }
            case 3: {
                objectAnimator = ObjectAnimator.ofInt(trend.binding.scrollView, "scrollY", trend.binding.visibilityLayoutParent.getBottom());
                break;
            }
            case 4: {
                objectAnimator = ObjectAnimator.ofInt(trend.binding.scrollView, "scrollY", trend.binding.uvIndexLayoutParent.getBottom());
                break;
            }
        }
        animatorSet.playTogether(objectAnimator);
        animatorSet.start();
    }
}
