/*
 * Combines four location sources into one answer. start() clears the previous round, begins a 4000
 * ms grace period and starts every provider; each provider reports through one shared callback
 * that records a location or a failure and then calls evaluate(). evaluate() ends the round by
 * stopping all providers and posting a DeferredTask of kind 0 to the main handler, which then
 * calls this object's own callback with the chosen location, or with a failure when none was
 * found. When evaluate() reaches no decision, the round continues until a later report or the
 * grace timer calls it again.
 */
package location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import fenvaro.lib.weather.weather_data.WeatherDataConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Runs the SDK gps, GMS, SDK network and SDK passive providers together. A result from the first
 * provider is used at once; otherwise, once the first provider has failed or the grace period has
 * passed, or once every provider has finished, the first available result in list order is used.
 */
public final class FusedLocationProvider extends LocationProvider {
    
    /**
     * 0 serves both as the index of the top provider, the gps one, and as the DeferredTask kind
     * that reports a result.
     */
    public static final int PRIORITY_NONE = 0;
    public final ArrayList<LocationProvider> providers;
    
    /**
     * Locations and failures reported in the current round, keyed by provider; start() clears both
     * before the providers begin.
     */
    public final HashMap<LocationProvider, Location> lastLocations;
    public final HashSet<LocationProvider> failedProviders;
    public final Handler handler;
    public boolean locating;
    /**
     * Despite its name, true means the grace period is still running: start() sets it, and the
     * timer or a failure of the top provider clears it. While it is true, a location from a lower
     * provider is held back.
     */
    public boolean timedOut;
    
    public final Runnable timeoutTask = new Runnable() {
        @Override
        public final void run() {
            FusedLocationProvider fused = FusedLocationProvider.this;
            // Ends the grace period and re-evaluates, so a location that arrived earlier from a
            // lower provider is used now. Example: GMS reports at 1 s while gps is still pending;
            // at 4 s this runs and the GMS location is delivered.
            fused.timedOut = false;
            FusedLocationProvider.evaluate(fused);
        }
    };
    
    public FusedLocationProvider() {
        providers = new ArrayList<>();
        lastLocations = new HashMap<>();
        failedProviders = new HashSet<>();
        handler = new Handler(Looper.getMainLooper());
        locating = false;
        timedOut = false;
        // List order is priority order: gps, then GMS, then network, then passive; evaluate()
        // scans the providers in this order.
        providers.add(new SdkLocationProvider("gps"));
        int configMode = WeatherDataConfig.mode;
        providers.add(new GmsLocationProvider());
        providers.add(new SdkLocationProvider("network"));
        providers.add(new SdkLocationProvider("passive"));
        ProviderCallback callback = new ProviderCallback() {
            @Override
            public final void onLocatingFailed(LocationProvider provider) {
                Log.d("a", "_FuseLocationUtils.onLocatingFailed: " + provider);
                FusedLocationProvider fused = FusedLocationProvider.this;
                fused.failedProviders.add(provider);
                FusedLocationProvider.evaluate(fused);
            }
            
            @Override
            public final void onLocatingResult(LocationProvider provider, Location location) {
                Log.d("a", "_FuseLocationUtils.onLocatingResult: " + provider + ":" + location.getLatitude() + "," + location.getLongitude());
                FusedLocationProvider fused = FusedLocationProvider.this;
                fused.lastLocations.put(provider, location);
                FusedLocationProvider.evaluate(fused);
            }
        };
        // All four providers share this one callback, so every result or failure lands in the
        // collections above and triggers evaluate().
        for (LocationProvider p : providers) {
            p.callback = callback;
        }
    }
    
    public static void evaluate(FusedLocationProvider fusedLocationProvider) {
        synchronized (fusedLocationProvider) {
            // Once a round has ended, locating is false, so late reports are recorded but decide
            // nothing.
            if (fusedLocationProvider.locating) {
                LocationProvider topProvider = (LocationProvider) fusedLocationProvider.providers.get(PRIORITY_NONE);
                Location topLocation = fusedLocationProvider.lastLocations.get(topProvider);
                if (topLocation != null) {
                    fusedLocationProvider.stopProviders();
                    fusedLocationProvider.handler.post(new DeferredTask(fusedLocationProvider, topLocation, topProvider, PRIORITY_NONE));
                } else if (fusedLocationProvider.lastLocations.size() + fusedLocationProvider.failedProviders.size() >= fusedLocationProvider.providers.size()) {
                    if (!fusedLocationProvider.lastLocations.isEmpty()) {
                        Iterator<LocationProvider> it = fusedLocationProvider.providers.iterator();
                        while (it.hasNext()) {
                            LocationProvider entry = it.next();
                            Location entryLocation = fusedLocationProvider.lastLocations.get(entry);
                            if (entryLocation != null) {
                                fusedLocationProvider.stopProviders();
                                fusedLocationProvider.handler.post(new DeferredTask(fusedLocationProvider, entryLocation, entry, PRIORITY_NONE));
                                break;
                            }
                        }
                    } else {
                        fusedLocationProvider.stopProviders();
                        fusedLocationProvider.handler.post(new DeferredTask(fusedLocationProvider, (Location) null, (LocationProvider) null, PRIORITY_NONE));
                    }
                } else {
                    if (fusedLocationProvider.timedOut) {
                        // During the grace period, a failure of the top provider ends it early,
                        // because its location can no longer arrive.
                        fusedLocationProvider.timedOut = true ^ fusedLocationProvider.failedProviders.contains(topProvider);
                    }
                    // After the grace period, any recorded location wins at once, taken in list
                    // order; with none yet, the round waits for the next report.
                    if (!fusedLocationProvider.timedOut && fusedLocationProvider.lastLocations.size() > 0) {
                        Iterator<LocationProvider> it2 = fusedLocationProvider.providers.iterator();
                        while (it2.hasNext()) {
                            LocationProvider entry = it2.next();
                            Location entryLocation = fusedLocationProvider.lastLocations.get(entry);
                            if (entryLocation != null) {
                                fusedLocationProvider.stopProviders();
                                fusedLocationProvider.handler.post(new DeferredTask(fusedLocationProvider, entryLocation, entry, PRIORITY_NONE));
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
    
    @Override
    public final void stop() {
        stopProviders();
    }
    
    @Override
    public final void start() {
        if (!locating) {
            locating = true;
            lastLocations.clear();
            failedProviders.clear();
            timedOut = true;
            handler.removeCallbacks(timeoutTask);
            int configMode = WeatherDataConfig.mode;
            // 4000 * 1 | 4000 is 4000 | 4000, which is 4000, so the grace period lasts 4000 ms.
            handler.postDelayed(timeoutTask, 4000 * 1 | 4000);
            for (LocationProvider p : providers) {
                p.start();
            }
        }
    }
    
    /**
     * Ends the round: clearing locating makes later reports inert, the grace timer is cancelled
     * and every provider is stopped. evaluate() calls it before posting its result.
     */
    public final void stopProviders() {
        locating = false;
        timedOut = false;
        handler.removeCallbacks(timeoutTask);
        for (LocationProvider p : providers) {
            p.stop();
        }
    }
}
