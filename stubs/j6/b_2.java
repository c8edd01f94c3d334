package j6;

/** Stands in for an obfuscated Crashlytics settings class of the app's minified build (j6.b). */
public class b_2 {
}
