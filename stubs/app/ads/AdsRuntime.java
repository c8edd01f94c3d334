package app.ads;

/** Stands in for the Google Mobile Ads SDK's runtime singleton (not served), the members used here. */
public class AdsRuntime {
    public static AdsRuntime instance;
    public Object clock;
    public ExceptionReporter exceptionReporter;
    public Environment environment;
    public adspreview.PreviewManager previewManager;

    /** The SDK's exception reporter, the member called here. */
    public interface ExceptionReporter {
        void report(String source, Throwable throwable);
    }

    /** The SDK's environment, the members called here. */
    public interface Environment {
        void refresh();

        Settings settings();
    }

    /** The SDK's stored settings, the member called here. */
    public interface Settings {
        void setPreviewAdUnitId(String adUnitId);
    }
}
