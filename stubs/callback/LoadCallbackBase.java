package callback;

/** Stands in for the Google Mobile Ads SDK's base of ad load callbacks (obfuscated; not served). */
public abstract class LoadCallbackBase {
    public LoadCallbackBase(int kind) {
    }
}
