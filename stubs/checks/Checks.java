package checks;

/** Stands in for Play services' Preconditions (checks used by maps internals). */
public final class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
