package arrays;

/** Stands in for Play services' ArrayUtils as the renamed copies call it. */
public final class ArrayChecks {
    private ArrayChecks() {
    }

    public static boolean contains(Object[] array, Object value) {
        if (array != null) {
            for (Object item : array) {
                if (item == null ? value == null : item.equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }
}
