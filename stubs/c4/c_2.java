package c4;

/** Stands in for an obfuscated two-string listener of the app's minified build (c4.c). */
public interface c_2 {
    void h(String first, String second);
}
