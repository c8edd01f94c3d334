package storage;

import java.util.Map;

/** Stands in for Kotlin reflection's storage helper that reads a lazy value (internal). */
public final class MapUtils {
    private MapUtils() {
    }

    public static Object getValue(Object lazyValue, Object property) {
        return lazyValue instanceof Map ? lazyValue : java.util.Collections.emptyMap();
    }
}
