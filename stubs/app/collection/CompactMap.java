package app.collection;

import java.util.HashMap;

/** Stands in for the SimpleArrayMap copy inside Firebase measurement internals. */
public class CompactMap extends HashMap {
    public int size;
}
