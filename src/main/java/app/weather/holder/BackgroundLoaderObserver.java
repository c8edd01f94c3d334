package app.weather.holder;

import androidx.lifecycle.DefaultLifecycleObserver;

import background.BackgroundLoader;

/** Ties the main screen's background loader to the screen's lifecycle. */
public final class BackgroundLoaderObserver implements DefaultLifecycleObserver {
    public final BackgroundLoader loader;

    public BackgroundLoaderObserver(BackgroundLoader loader) {
        this.loader = loader;
    }
}
