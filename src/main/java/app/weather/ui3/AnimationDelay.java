package app.weather.ui3;

/** How long (ms) a chart waits before its entrance animation starts. */
public final class AnimationDelay {
    public final int delay;

    public AnimationDelay(int delay) {
        this.delay = delay;
    }
}
