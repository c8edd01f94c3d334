package l5;

/** Stands in for Play services' SuccessContinuation under the app's minified name (l5.h). */
public interface h_2 {
    i_2 j(Object value);
}
