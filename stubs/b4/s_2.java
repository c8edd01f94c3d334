package b4;

/** Stands in for the Google Mobile Ads SDK's VideoOptions under its minified name (b4.s_2); the SDK is not served. */
public class s_2 {
    public s_2(a_2 builder) {
    }

    /** VideoOptions.Builder. */
    public static class a_2 {
    }
}
