package ta;

/** Stands in for an obfuscated library class of the app's minified build (ta.H). */
public class H_2 {
}
