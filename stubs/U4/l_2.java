package U4;

/** Stands in for an obfuscated app set ID client of the app's minified build (U4.l). */
public class l_2 {
    public Source b;

    /** The fallback client it holds, the member called here. */
    public interface Source {
        l5.i_2 a();
    }
}
