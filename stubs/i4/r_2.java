package i4;

/** Stands in for the Google Mobile Ads SDK's client flag registry under the app's minified name (i4.r); the SDK is not served. */
public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        /** Every flag reads 0 here. */
        public Object a(Object flag) {
            return 0;
        }
    }
}
