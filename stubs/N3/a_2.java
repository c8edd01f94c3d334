package N3;

/** Stands in for Firebase datatransport's Event under the app's minified name (N3.a): a payload and its priority. */
public final class a_2 {
    public final Object payload;
    public final d_2 priority;

    public a_2(Object payload, d_2 priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
