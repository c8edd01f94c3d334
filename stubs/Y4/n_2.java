package Y4;

/** Stands in for an obfuscated Play services API client of the app's minified build (Y4.n). */
public class n_2 {
}
