package t9;

/** Stands in for an obfuscated Kotlin reflection function descriptor of the app's minified build (t9.L). */
public class L_2 implements q9.u_2 {
}
