package app.crashreport;

/** Stands in for an obfuscated Crashlytics controller with its report signals of the app's minified build (u). */
public class u_2 {
    public final Signal m = new Signal();
    public final Signal q = new Signal();

    public static void b(u_2 controller) {
    }

    public static final class Signal {
        public void d(Object value) {
        }

        public void d(java.util.concurrent.Executor executor, Object value) {
        }
    }
}
