package c6;

/** Stands in for an obfuscated Crashlytics task holder of the app's minified build (c6.q). */
public class q_2 {
    public Object I;
}
