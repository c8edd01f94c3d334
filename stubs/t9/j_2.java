package t9;

/** Stands in for an obfuscated Kotlin reflection descriptor of the app's minified build (t9.j). */
public class j_2 {
}
