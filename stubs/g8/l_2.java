package g8;

/**
 * Stands in for RxJava's Observable under the app's minified name (g8.l); RxJava is not served:
 * wrap keeps the source, observeOn gives the same observable (nothing is ever emitted).
 */
public class l_2<T> implements p_2<T> {
    public final p_2<T> source;

    protected l_2(p_2<T> source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    public static <T> l_2<T> wrap(p_2<T> source) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        return source instanceof l_2 ? (l_2<T>) source : new l_2<>(source);
    }

    public final l_2<T> observeOn(s_2 scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        return this;
    }
}
