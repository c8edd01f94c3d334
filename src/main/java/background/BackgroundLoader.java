package background;

import loader.LoaderConfig;

/**
 * The main screen's background loader; its configuration is set at start-up, when none is set
 * yet, and the screen's lifecycle drives it through BackgroundLoaderObserver.
 */
public final class BackgroundLoader {
    public LoaderConfig source;
}
