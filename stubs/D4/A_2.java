package D4;

/** Stands in for an obfuscated Play services class of the app's minified build (D4.A). */
public class A_2 {
    public C4.a_2.e_2 H;

    public void e() {
    }

    public void f(int index) {
    }
}
