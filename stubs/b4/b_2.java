package b4;

/** Stands in for the Google Mobile Ads SDK's AdError under its minified name (b4.b_2); the SDK is not served. */
public class b_2 {
    /** The error's parcel form, handed on to the SDK's callback binder; the stand-in has none. */
    public Object a() {
        return null;
    }
}
