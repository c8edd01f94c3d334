package D4;

/** Stands in for an obfuscated Play services class of the app's minified build (D4.c). */
public class c_2 {
    /** The listener type nested in it (D4.c.a), the member called here. */
    public interface a_2 {
        void a(boolean state);
    }
}
