package L5;

/** Stands in for an obfuscated registry of pending task sources of the app's minified build (L5.x). */
public class x_2 {
    public final java.util.Set<Object> e = new java.util.HashSet<>();
    public final Object f = new Object();
}
