package j8;

/** Stands in for an obfuscated RxJava consumer interface of the app's minified build (j8.f). */
public interface f_2 {
    void accept(Object item);
}
