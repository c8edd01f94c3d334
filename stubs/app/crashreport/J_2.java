package app.crashreport;

/** Stands in for an obfuscated Crashlytics runnable of the app's minified build (J). */
public class J_2 implements Runnable {
    public J_2(Object task, int kind, Throwable error) {
    }

    @Override
    public void run() {
    }
}
