package N3;

/** Stands in for Firebase datatransport's Priority under the app's minified name (N3.d). */
public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
