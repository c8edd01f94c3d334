package j8;

/** Stands in for an obfuscated RxJava function interface of the app's minified build (j8.n). */
public interface n_2<T, R> {
    R apply(T value);
}
