package k9;

/** Stands in for Kotlin reflection's class container under the app's minified name (k9.p). */
public class p_2 {
}
