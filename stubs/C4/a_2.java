package C4;

/** Stands in for an obfuscated Play services class of the app's minified build (C4.a, Api). */
public class a_2 {
    /** The client type nested in it (C4.a.e), the member called here. */
    public interface e_2 {
        void e(String message);
    }
}
