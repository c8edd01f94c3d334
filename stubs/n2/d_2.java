package n2;

/** Stands in for an obfuscated result callback of the app's minified build (n2.d): success with a result, failure with a message. */
public interface d_2<T> {
    void n(T result);

    void u(String message);
}
