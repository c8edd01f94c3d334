package I;

/** Stands in for an obfuscated holder of the app's minified build (I.f). */
public class f_2 {
    public Object I;
}
