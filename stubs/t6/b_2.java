package t6;

/** Stands in for Firebase's inject Provider under the app's minified name (t6.b). */
public interface b_2<T> {
    T get();
}
