package i4;

/** Stands in for the Google Mobile Ads SDK's internal ad request under its minified name (i4.I0_2); the SDK is not served. */
public class I0_2 {
    public I0_2(a_2 fields) {
    }

    /** The fields an AdRequest.Builder collects. */
    public static class a_2 {
    }
}
