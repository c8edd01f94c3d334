/*
 * Asks the Play services fused location client for updates on the main looper and reports the
 * first non-null location to its callback, or a failure. A failure comes from timeoutTask, which
 * runs after 10000 ms, when a result holds no usable location, or through an immediate post when
 * neither fine nor coarse location permission is granted. A success calls stop() before the
 * callback, which cancels the timer, so no failure can follow it. timeoutTask removes the location
 * updates itself before reporting.
 */
package location;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import app.weather.ui.AppSettings;

import fenvaro.lib.weather.weather_data.WeatherDataConfig;

public final class GmsLocationProvider extends LocationProvider {
    public final FusedLocationProviderClient locationClient;
    public final Handler handler;
    public final Runnable timeoutTask;
    public final LocationCallback locationCallback;
    /**
     * True from start() until the request ends; start() does nothing while it is set.
     */
    public boolean locating;
    
    public GmsLocationProvider() {
        locationClient = LocationServices.getFusedLocationProviderClient(AppSettings.app);
        handler = new Handler(Looper.getMainLooper());
        locationCallback = new LocationCallback() {
            @Override
            public final void onLocationResult(LocationResult locationResult) {
                // An empty batch or a null first location counts as a failure, by posting
                // timeoutTask, and does not keep the request waiting.
                if (locationResult.getLocations().isEmpty()) {
                    GmsLocationProvider gmsLocationProvider = GmsLocationProvider.this;
                    gmsLocationProvider.handler.post(gmsLocationProvider.timeoutTask);
                    return;
                }
                Location location = (Location) locationResult.getLocations().get(0);
                if (location == null) {
                    GmsLocationProvider gmsLocationProvider = GmsLocationProvider.this;
                    gmsLocationProvider.handler.post(gmsLocationProvider.timeoutTask);
                } else {
                    // Stopping before the callback removes the pending timer, so no failure can be
                    // reported after this result.
                    GmsLocationProvider.this.stop();
                    if (GmsLocationProvider.this.callback != null) {
                        GmsLocationProvider.this.callback.onLocatingResult(GmsLocationProvider.this, location);
                    }
                }
            }
        };
        timeoutTask = new Runnable() {
            @Override
            public final void run() {
                GmsLocationProvider gmsLocationProvider = GmsLocationProvider.this;
                gmsLocationProvider.locating = false;
                // The same runnable may be queued twice, once delayed by 10000 ms and once posted
                // after an empty result; removing it here keeps the failure from being reported
                // twice.
                gmsLocationProvider.handler.removeCallbacks(gmsLocationProvider.timeoutTask);
                LocationCallback listener = gmsLocationProvider.locationCallback;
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
        LocationCallback listener = locationCallback;
        locationClient.removeLocationUpdates(listener);
    }
    
    @SuppressLint({"MissingPermission"})
    @Override
    public final void start() {
        if (!locating) {
            locating = true;
            handler.removeCallbacks(timeoutTask);
            // 0 is PackageManager.PERMISSION_GRANTED; fine permission is checked first, and coarse
            // only when fine is missing.
            boolean hasFineLocationPermission = ContextCompat.checkSelfPermission(AppSettings.app, "android.permission.ACCESS_FINE_LOCATION") == 0;
            LocationCallback listener = locationCallback;
            FusedLocationProviderClient client;
            LocationRequest build;
            // Fine permission sets priority 100, the one the log line calls
            // PRIORITY_HIGH_ACCURACY. Coarse permission leaves the default priority.
            if (hasFineLocationPermission) {
                build = new LocationRequest();
                build.setPriority(100);
                build.setWaitForAccurateLocation(true);
                Looper mainLooper = Looper.getMainLooper();
                client = locationClient;
                client.requestLocationUpdates(build, listener, mainLooper);
                int configMode = WeatherDataConfig.mode;
                handler.postDelayed(timeoutTask, 10000);
                Log.d("c", "_GmsLocationUtils.startLocating: PRIORITY_HIGH_ACCURACY");
            } else if (ContextCompat.checkSelfPermission(AppSettings.app, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                build = new LocationRequest();
                build.setWaitForAccurateLocation(true);
                Looper mainLooper2 = Looper.getMainLooper();
                client = locationClient;
                client.requestLocationUpdates(build, listener, mainLooper2);
                int configMode = WeatherDataConfig.mode;
                handler.postDelayed(timeoutTask, 10000);
                Log.d("c", "_GmsLocationUtils.startLocating: getPriority=" + build.getPriority());
            } else {
                // Posted instead of run directly, so the failure reaches the callback in a later
                // main-looper message rather than from inside start().
                handler.post(timeoutTask);
                Log.d("c", "_GmsLocationUtils.startLocating: failed because !hasPermission");
            }
        }
    }
    
    @Override
    public final String toString() {
        // The name is the same whichever permission branch start() took; FusedLocationProvider
        // logs it in its result and failure lines.
        return "_GmsLocationUtils-PRIORITY_HIGH_ACCURACY";
    }
}
