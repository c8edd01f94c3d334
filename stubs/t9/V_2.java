package t9;

/** Stands in for an obfuscated Kotlin reflection descriptor of the app's minified build (t9.V). */
public class V_2 {
}
