package app.ads;

/** Stands in for the Google Mobile Ads SDK's runtime singleton (not served), the members used here. */
public class AdsRuntime {
    public static AdsRuntime instance;
    public Object clock;
    public ExceptionReporter exceptionReporter;

    /** The SDK's exception reporter, the member called here. */
    public interface ExceptionReporter {
        void report(String source, Throwable throwable);
    }
}
