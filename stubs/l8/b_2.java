package l8;

/** Stands in for RxJava's ObjectHelper under the app's minified name (l8.b); RxJava is not served. */
public final class b_2 {
    private b_2() {
    }

    /** requireNonNull: the object, or NullPointerException with the message. */
    public static <T> T b(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
