package k9;

/** Stands in for a Kotlin reflection property implementation of the app's minified build (k9.v), without receiver. */
public class v_2<V> {
    public v_2(p_2 container, t9.J_2 descriptor) {
    }
}
