package app.moon;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;

/**
 * Follow-up work on the moon phase screen, posted after its moon view has changed; kind 0 (after
 * the moon was reset to the first time shown) shows the moon view's time again, so the time line
 * matches the moon.
 */
public final class MoonPhaseTask implements Runnable {
    public final int kind;
    public final Object target;

    public MoonPhaseTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 0) {
            MoonPhaseActivity activity = (MoonPhaseActivity) target;
            activity.showTime(activity.binding.divMoon.getMoonLastTime());
        }
    }
}
