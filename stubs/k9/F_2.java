package k9;

/** Stands in for a Kotlin reflection property implementation of the app's minified build (k9.F), with one receiver. */
public class F_2<T, V> {
    public F_2(p_2 container, t9.J_2 descriptor) {
    }
}
