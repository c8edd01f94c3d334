package k9;

/** Stands in for Kotlin reflection's function implementation under the app's minified name (k9.u). */
public class u_2 {
    public u_2(p_2 container, q9.u_2 descriptor) {
    }
}
