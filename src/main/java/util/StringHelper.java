package util;

/** Joins strings the way compiled string concatenation does. */
public final class StringHelper {
    private StringHelper() {
    }

    /** Appends value, then suffix, to builder and returns the whole text. */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
