package location;

import android.location.Location;

/**
 * One source of the device location. start asks for one location; the answer, or the failure,
 * goes to callback on the main looper. stop ends a request that is still running.
 */
public abstract class LocationProvider {

    /** Told which provider answered, so that one callback can serve several providers. */
    public interface ProviderCallback {
        void onLocatingResult(LocationProvider provider, Location location);

        void onLocatingFailed(LocationProvider provider);
    }

    public ProviderCallback callback;

    public abstract void start();

    public abstract void stop();
}
