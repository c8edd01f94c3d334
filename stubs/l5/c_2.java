package l5;

/** Stands in for an obfuscated Play services tasks interface of the app's minified build (l5.c). */
public interface c_2 {
    void b();
}
