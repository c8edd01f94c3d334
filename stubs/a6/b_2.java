package a6;

/** Stands in for an obfuscated analytics event receiver of the app's minified build (a6.b). */
public interface b_2 {
    void l(String name, android.os.Bundle params);
}
