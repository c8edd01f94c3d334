package E1;

/** Stands in for an obfuscated no-op schedule callback of the app's minified build (E1.d). */
public final class d_2 {
}
