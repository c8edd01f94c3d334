package p9;

/** Stands in for an obfuscated Kotlin reflection class cache of the app's minified build (p9.m). */
public class m_2 {
    public Object f(q9.e_2 descriptor) {
        return null;
    }
}
