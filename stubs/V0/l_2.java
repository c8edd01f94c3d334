package V0;

/** Stands in for an obfuscated analytics event receiver of the app's minified build (V0.l). */
public class l_2 implements a6.b_2 {
    @Override
    public void l(String name, android.os.Bundle params) {
    }
}
