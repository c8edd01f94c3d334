package b4;

/** Stands in for the Google Mobile Ads SDK's AdListener under its minified name (b4.d_2); the SDK is not served. */
public abstract class d_2 {
    public void b(l_2 error) {
    }

    public void d() {
    }
}
