package app.flags;

/** Stands in for the Google Mobile Ads SDK's flag registry (not served): every flag reads false. */
public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Store store = new Store();

    /** The flag values; the stand-in holds none. */
    public static class Store {
        public Object get(Object flag) {
            return Boolean.FALSE;
        }
    }
}
