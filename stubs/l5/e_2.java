package l5;

/** Stands in for an obfuscated Play services tasks interface of the app's minified build (l5.e). */
public interface e_2 {
    void c(Exception exception);
}
