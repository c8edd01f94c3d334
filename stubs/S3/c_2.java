package S3;

/** Stands in for an obfuscated holder of the app's minified build (S3.c): the application context it was given. */
public class c_2 {
    public final Object G;

    public c_2(Object context) {
        this.G = context;
    }
}
