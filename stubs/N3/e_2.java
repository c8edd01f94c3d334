package N3;

/** Stands in for Firebase datatransport's Transformer under the app's minified name (N3.e). */
public interface e_2<T, U> {
    U apply(T value);
}
