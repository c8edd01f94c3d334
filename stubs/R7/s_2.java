package R7;

/** Stands in for an obfuscated library class of the app's minified build (R7.s). */
public class s_2 {
    public Target q;
    public Object e;

    /** The type of q, the member called here. */
    public interface Target {
        void a(Object value);
    }
}
