package P5;

/** Stands in for an obfuscated value class of the app's minified build (P5.b). */
public class b_2 {
}
