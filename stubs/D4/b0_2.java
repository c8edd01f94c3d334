package D4;

/** Stands in for an obfuscated Play services class of the app's minified build (D4.b0). */
public class b0_2 {
}
