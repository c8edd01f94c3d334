package location;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import fenvaro.lib.weather.weather_data.ContextHolder;
import fenvaro.lib.weather.weather_data.WeatherDataConfig;

import debuglog.IntLogger;
import locationclient.LocationClient;
import locationclient.LocationClients;
import locationclient.LocationUpdateCallback;
import permissions.PermissionHelper;

/**
 * Requests updates from the Play services location client and reports a failure if no location
 * arrives within 10000 ms.
 */
public final class GmsLocationProvider extends LocationProvider {
    public final LocationClient locationClient;
    public final Handler handler;
    public final Runnable timeoutTask;
    public final LocationUpdateCallback locationCallback;
    public boolean locating;
    
    public GmsLocationProvider() {
        locationClient = LocationClients.create(ContextHolder.context);
        handler = new Handler(Looper.getMainLooper());
        locationCallback = new LocationUpdateCallback() {
            @Override
            public final void onLocationResult(LocationResult locationResult) {
                // An empty result or a null first location counts as a failure and goes through
                // timeoutTask.
                if (locationResult.G.isEmpty()) {
                    GmsLocationProvider gmsLocationProvider = GmsLocationProvider.this;
                    gmsLocationProvider.handler.post(gmsLocationProvider.timeoutTask);
                    return;
                }
                // Only the first location in the result is used.
                Location location = (Location) locationResult.G.get(0);
                if (location == null) {
                    GmsLocationProvider gmsLocationProvider = GmsLocationProvider.this;
                    gmsLocationProvider.handler.post(gmsLocationProvider.timeoutTask);
                } else if (GmsLocationProvider.this.callback != null) {
                    GmsLocationProvider.this.callback.onLocatingResult(GmsLocationProvider.this, location);
                }
            }
        };
        timeoutTask = new Runnable() {
            @Override
            public final void run() {
                GmsLocationProvider gmsLocationProvider = GmsLocationProvider.this;
                gmsLocationProvider.locating = false;
                // Removes any other queued copy of this task, so one run does not report failure
                // twice.
                gmsLocationProvider.handler.removeCallbacks(gmsLocationProvider.timeoutTask);
                LocationUpdateCallback listener = gmsLocationProvider.locationCallback;
                gmsLocationProvider.locationClient.removeLocationUpdates(listener);
                if (gmsLocationProvider.callback != null) {
                    gmsLocationProvider.callback.onLocatingFailed(gmsLocationProvider);
                }
            }
        };
        locating = false;
    }
    
    @Override
    public final void stop() {
        locating = false;
        handler.removeCallbacks(timeoutTask);
        LocationUpdateCallback listener = locationCallback;
        locationClient.removeLocationUpdates(listener);
    }
    
    @SuppressLint({"MissingPermission"})
    @Override
    public final void start() {
        // Ignored while a request is already in progress.
        if (!locating) {
            locating = true;
            handler.removeCallbacks(timeoutTask);
            boolean hasFineLocationPermission = PermissionHelper.checkPermission(ContextHolder.context, "android.permission.ACCESS_FINE_LOCATION") == 0;
            LocationUpdateCallback listener = locationCallback;
            LocationClient client;
            LocationRequest build;
            // Fine permission sets G = 100, the priority the log line calls
            // PRIORITY_HIGH_ACCURACY. Coarse permission only leaves G at its default.
            if (hasFineLocationPermission) {
                build = new LocationRequest();
                build.G = 100;
                build.O = true;
                Looper mainLooper = Looper.getMainLooper();
                client = locationClient;
                client.requestLocationUpdates(new zzba(build, zzba.R, null, false, false, false, null, false, false, null, Long.MAX_VALUE), listener, mainLooper, null, 2436);
                int configMode = WeatherDataConfig.mode;
                handler.postDelayed(timeoutTask, 10000);
                Log.d("c", "_GmsLocationUtils.startLocating: PRIORITY_HIGH_ACCURACY");
            } else if (PermissionHelper.checkPermission(ContextHolder.context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                build = new LocationRequest();
                build.O = true;
                Looper mainLooper2 = Looper.getMainLooper();
                client = locationClient;
                client.requestLocationUpdates(new zzba(build, zzba.R, null, false, false, false, null, false, false, null, Long.MAX_VALUE), listener, mainLooper2, null, 2436);
                int configMode = WeatherDataConfig.mode;
                handler.postDelayed(timeoutTask, 10000);
                IntLogger.appendAndLog(new StringBuilder("_GmsLocationUtils.startLocating: getPriority="), build.G, "c");
            } else {
                // Without either permission, the failure is posted rather than called, so it
                // arrives after start returns.
                handler.post(timeoutTask);
                Log.d("c", "_GmsLocationUtils.startLocating: failed because !hasPermission");
            }
        }
    }
    
    @Override
    public final String toString() {
        // The same text is returned on the coarse path too.
        return "_GmsLocationUtils-PRIORITY_HIGH_ACCURACY";
    }
}
