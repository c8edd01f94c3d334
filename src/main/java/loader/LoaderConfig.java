package loader;

/**
 * The configuration of the main screen's background loader; the start-up gives the loader
 * {@link #DEFAULT} when it has none.
 */
public final class LoaderConfig {
    public static final LoaderConfig DEFAULT = new LoaderConfig();

    private LoaderConfig() {
    }
}
