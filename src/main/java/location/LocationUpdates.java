package location;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.weather.ui.AppExecutors;
import app.weather.ui.AppSettings;
import fenvaro.lib.weather.model.LocalizedName;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import forecast.LocationInfo;

/**
 * One run of locating the device for the current-location city. Its states go to stateLiveData:
 * 1 searching, 2 still waiting, 3 located and the city saved, 4 failed, then 0 idle once the
 * found or failed message has shown. A located place replaces the saved current location, first
 * in the saved list.
 */
public final class LocationUpdates {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SEARCHING = 1;
    public static final int STATE_WAITING = 2;
    public static final int STATE_LOCATED = 3;
    public static final int STATE_FAILED = 4;
    /** The id of the current-location city; no city of the weather server has it. */
    public static final int CURRENT_LOCATION_ID = 0;
    /** After this long without a location, the run says it is still waiting. */
    public static final long WAITING_AFTER_MS = 5000;
    /** How long the found or failed message shows before the state returns to idle. */
    public static final long MESSAGE_SHOWN_MS = 2000;

    public static final MutableLiveData<Integer> stateLiveData = new MutableLiveData<>();

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Runnable waitingTask = () -> stateLiveData.setValue(STATE_WAITING);
    private static final Runnable idleTask = () -> stateLiveData.setValue(STATE_IDLE);
    private static LocationProvider provider;

    /** Starts a run with this provider, ending one still running; on the main thread. */
    public static void start(LocationProvider locationProvider) {
        stop();
        provider = locationProvider;
        provider.callback = new LocationProvider.ProviderCallback() {
            @Override
            public void onLocatingResult(LocationProvider answered, Location location) {
                stop();
                saveCurrentLocation(location);
            }

            @Override
            public void onLocatingFailed(LocationProvider answered) {
                stop();
                end(STATE_FAILED);
            }
        };
        handler.removeCallbacks(idleTask);
        stateLiveData.setValue(STATE_SEARCHING);
        handler.postDelayed(waitingTask, WAITING_AFTER_MS);
        provider.start();
    }

    /** Ends the run, if one is running, without a state. */
    public static void stop() {
        handler.removeCallbacks(waitingTask);
        if (provider != null) {
            provider.callback = null;
            provider.stop();
            provider = null;
        }
    }

    /** Posts found or failed, and idle once its message has shown; on the main thread. */
    public static void end(int state) {
        stateLiveData.setValue(state);
        handler.postDelayed(idleTask, MESSAGE_SHOWN_MS);
    }

    /**
     * Names the place on a pool thread (the geocoder may ask the network), then saves it as the
     * current-location city and posts STATE_LOCATED.
     */
    static void saveCurrentLocation(Location location) {
        AppExecutors executors = AppExecutors.getInstance();
        executors.fixedThreadPool.execute(() -> {
            LocationInfo city = new LocationInfo();
            city.id = CURRENT_LOCATION_ID;
            city.isCurrentLocation = true;
            city.latitude = location.getLatitude();
            city.longitude = location.getLongitude();
            city.timeZone = TimeZone.getDefault();
            city.key = LocationInfo.keyOf(city.latitude, city.longitude);
            // Without a geocoder answer the place is named by its coordinates.
            city.name = String.format(Locale.US, "%.2f, %.2f", city.latitude, city.longitude);
            if (Geocoder.isPresent()) {
                try {
                    List<Address> addresses = new Geocoder(AppSettings.app).getFromLocation(city.latitude, city.longitude, 5);
                    if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                        city.name = addresses.get(0).getLocality();
                        city.country = addresses.get(0).getCountryCode();
                    }
                    // The other places the geocoder names around the point are offered as names.
                    for (Address address : addresses == null ? new ArrayList<Address>() : addresses) {
                        for (String place : new String[] {address.getSubLocality(), address.getLocality(), address.getSubAdminArea()}) {
                            if (place != null && !place.equals(city.name) && !containsName(city, place)) {
                                city.alternateNames.add(new LocalizedName(null, place));
                            }
                        }
                    }
                    city.hasAlternateNames = !city.alternateNames.isEmpty();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            executors.mainExecutor.execute(() -> {
                WeatherDataManager.removeCity(CURRENT_LOCATION_ID);
                WeatherDataManager.addCity(city);
                end(STATE_LOCATED);
            });
        });
    }

    static boolean containsName(LocationInfo city, String place) {
        for (LocalizedName name : city.alternateNames) {
            if (place.equals(name.localName)) {
                return true;
            }
        }
        return false;
    }
}
