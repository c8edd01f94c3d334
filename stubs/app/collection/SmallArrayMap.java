package app.collection;

import java.util.HashMap;

/** Stands in for the ArrayMap copy inside Firebase measurement internals. */
public class SmallArrayMap extends HashMap {
}
