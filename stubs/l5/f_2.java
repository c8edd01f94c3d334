package l5;

/** Stands in for an obfuscated Play services tasks interface of the app's minified build (l5.f). */
public interface f_2 {
    void f(Object result);
}
