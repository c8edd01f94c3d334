package entries;

/** Stands in for a library's pair of an index and a value (an obfuscated class of the app's minified build). */
public final class Entry {
    public final int index;
    public final Object value;

    private Entry(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    public static Entry of(int index, Object value) {
        return new Entry(index, value);
    }
}
