package l5;

/** Stands in for an obfuscated Play services Tasks helper of the app's minified build (l5.l). */
public final class l_2 {
    public static z_2 e(Object result) {
        return new z_2(result);
    }

    public static i_2 d(Exception exception) {
        throw new UnsupportedOperationException("Tasks stand-in", exception);
    }
}
