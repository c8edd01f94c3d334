package pa;

/** Stands in for Kotlin's depth-first search helper under the app's minified name (pa.b) and its neighbours function. */
public final class b_2 {
    public interface b_3<N> {
        Iterable<N> g(N node);
    }
}
