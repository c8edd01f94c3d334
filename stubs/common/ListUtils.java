package common;

/** Stands in for Play services' Preconditions (com.google.android.gms.common.internal), the member called here. */
public final class ListUtils {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
