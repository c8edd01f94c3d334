package S3;

/** Stands in for an obfuscated provider interface of the app's minified build (S3.b). */
public interface b_2<T> {
    T get();
}
