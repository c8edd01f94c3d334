package b4;

import i4.I0_2;

/** Stands in for the Google Mobile Ads SDK's AdRequest under its minified name (b4.f_2); the SDK is not served. */
public class f_2 {
    /** AdRequest.Builder, whose fields the request is made of. */
    public static class a_2 {
        public final I0_2.a_2 a = new I0_2.a_2();
    }
}
