package R8;

/** Stands in for an obfuscated Kotlin reflection error of the app's minified build (R8.h). */
public class h_2 extends RuntimeException {
    public h_2(String message, int kind) {
        super(message);
    }
}
