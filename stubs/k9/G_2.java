package k9;

/** Stands in for a Kotlin reflection property implementation of the app's minified build (k9.G), with two receivers. */
public class G_2<D, E, V> {
    public G_2(p_2 container, t9.J_2 descriptor) {
    }
}
