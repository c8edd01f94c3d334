package b4;

/** Stands in for the Google Mobile Ads SDK's LoadAdError under its minified name (b4.l_2); the SDK is not served. */
public class l_2 {
    public final int code;
    public final String message;

    public l_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
