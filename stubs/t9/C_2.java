package t9;

/** Stands in for an obfuscated Kotlin reflection descriptor of the app's minified build (t9.C). */
public class C_2 {
}
