package g8;

/** Stands in for RxJava's ObservableSource under the app's minified name (g8.p); RxJava is not served. */
public interface p_2<T> {
}
