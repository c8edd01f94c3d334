package app.collection;

import java.util.LinkedHashMap;

/** Stands in for the LruCache copy inside Firebase measurement internals, the members used here. */
public class BoundedCache {
    public final LinkedHashMap entries = new LinkedHashMap();
    public final int maxSize;

    public BoundedCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public Object create(Object key) {
        return null;
    }
}
