package q9;

/** Stands in for Kotlin reflection's descriptor of a function under the app's minified name (q9.u). */
public interface u_2 {
}
