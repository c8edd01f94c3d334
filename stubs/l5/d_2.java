package l5;

/** Stands in for Play services' OnCompleteListener under the app's minified name (l5.d). */
public interface d_2 {
    void l(i_2 task);
}
