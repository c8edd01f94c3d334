package Ba;

/** Stands in for an obfuscated callback of the app's minified build (Ba.b). */
public class b_2 implements a6.b_2 {
    public b_2(int kind, Object target) {
    }

    @Override
    public void l(String name, android.os.Bundle params) {
    }
}
