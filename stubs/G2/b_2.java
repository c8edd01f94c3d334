package G2;

/** Stands in for an obfuscated library class of the app's minified build (G2.b). */
public class b_2 {
    public void c() {
    }
}
