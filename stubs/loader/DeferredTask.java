package loader;

/** Stands in for an obfuscated Google Mobile Ads SDK loader task of the app's minified build: its timing tracker. */
public class DeferredTask {
    public final Tracker tracker = new Tracker();

    /** Records the timings of a load; nothing is reported here. */
    public static class Tracker {
        public void reportEvent(int kind, long elapsedMs, Object extra1, Object extra2, String info) {
        }

        public void reportTiming(int kind, long elapsedMs) {
        }
    }
}
