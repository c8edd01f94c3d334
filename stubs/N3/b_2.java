package N3;

/** Stands in for Firebase datatransport's Encoding under the app's minified name (N3.b): the name of a payload encoding. */
public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
