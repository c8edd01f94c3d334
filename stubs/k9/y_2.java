package k9;

/** Stands in for a Kotlin reflection property implementation of the app's minified build (k9.y), with two receivers. */
public class y_2<D, E, V> {
    public y_2(p_2 container, t9.J_2 descriptor) {
    }
}
