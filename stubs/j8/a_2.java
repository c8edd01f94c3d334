package j8;

/** Stands in for an obfuscated RxJava action interface of the app's minified build (j8.a). */
public interface a_2 {
    void run();
}
