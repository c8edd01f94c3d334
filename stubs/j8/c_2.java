package j8;

/** Stands in for an obfuscated RxJava bi-function interface of the app's minified build (j8.c). */
public interface c_2 {
    Object o(Object first, Object second);
}
