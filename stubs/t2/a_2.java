package t2;

/** Stands in for an obfuscated result class of the app's minified build (t2.a). */
public class a_2 {
}
