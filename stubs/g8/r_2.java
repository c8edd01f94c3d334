package g8;

/** Stands in for an obfuscated RxJava emitter of the app's minified build (g8.r). */
public interface r_2 {
    void onNext(Object item);

    default void onComplete() {
    }
}
