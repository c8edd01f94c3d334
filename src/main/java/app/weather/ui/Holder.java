package app.weather.ui;

import androidx.lifecycle.MutableLiveData;

/**
 * The main screen's banner state, one instance for the app: true when the banner may be shown,
 * false when it has to be loaded first. The main screen observes it.
 */
public final class Holder {
    public static final Holder instance = new Holder();
    public static final MutableLiveData<Boolean> stateLiveData = new MutableLiveData<>();

    private Holder() {
    }
}
