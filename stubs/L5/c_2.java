package L5;

/** Stands in for an obfuscated library interface of the app's minified build (L5.c). */
public interface c_2 {
    Object a();
}
