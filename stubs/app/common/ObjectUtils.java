package app.common;

import java.util.Objects;

/** Stands in for Play services' Objects helper, the member called here. */
public final class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
