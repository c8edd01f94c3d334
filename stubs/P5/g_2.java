package P5;

/** Stands in for an obfuscated class of the app's minified build (P5.g) and its listener. */
public class g_2 {
    public interface b_2 {
        void l(P5.b_2 value);
    }
}
