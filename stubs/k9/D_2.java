package k9;

/** Stands in for a Kotlin reflection property implementation of the app's minified build (k9.D), without receiver. */
public class D_2<V> {
    public D_2(p_2 container, t9.J_2 descriptor) {
    }
}
