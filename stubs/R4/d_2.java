package R4;

/** Stands in for Play services' ObjectWrapper under the app's minified name (R4.d). */
public final class d_2 {
    public final Object a;

    public d_2(Object wrapped) {
        this.a = wrapped;
    }
}
