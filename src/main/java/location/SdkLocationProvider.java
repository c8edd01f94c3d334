/*
 * Requests a single location from one named Android LocationManager provider, such as gps, network
 * or passive, and reports it or a failure to its callback. start() checks that the provider is
 * enabled and that the matching permission is granted, then requests one update on the main looper
 * and arms a 10000 ms timer; otherwise it posts the failure. The location listener and the timer
 * both call stopLocating() before reporting, which cancels the other path.
 */
package location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.weather.ui.AppSettings;

import fenvaro.lib.weather.weather_data.WeatherDataConfig;

public final class SdkLocationProvider extends LocationProvider {
    /**
     * Only onLocationChanged acts; enabling or disabling the provider does not end a request, only
     * a location or the timer does.
     */
    public final LocationListener listener;
    public final String provider;
    public final LocationManager locationManager;
    public final Handler handler;
    public final Runnable timeoutTask;
    /**
     * Guards start(): a second call while a request is pending is ignored.
     */
    public boolean locating;
    
    public SdkLocationProvider(String providerName) {
        listener = new LocationListener() {
            @Override
            public final void onLocationChanged(Location location) {
                SdkLocationProvider.this.stopLocating();
                if (SdkLocationProvider.this.callback != null) {
                    SdkLocationProvider.this.callback.onLocatingResult(SdkLocationProvider.this, location);
                }
            }
            
            @Override
            public final void onProviderDisabled(String name) {
            }
            
            @Override
            public final void onProviderEnabled(String name) {
            }
            
            @Override
            public final void onStatusChanged(String name, int status, Bundle extras) {
            }
        };
        handler = new Handler(Looper.getMainLooper());
        timeoutTask = new Runnable() {
            @Override
            public final void run() {
                SdkLocationProvider sdkLocationProvider = SdkLocationProvider.this;
                sdkLocationProvider.stopLocating();
                if (sdkLocationProvider.callback != null) {
                    sdkLocationProvider.callback.onLocatingFailed(sdkLocationProvider);
                }
            }
        };
        locating = false;
        provider = providerName;
        locationManager = (LocationManager) AppSettings.app.getSystemService("location");
    }
    
    @Override
    public final void stop() {
        stopLocating();
    }
    
    @SuppressLint({"MissingPermission"})
    @Override
    public final void start() {
        // Starts true and is cleared when the provider is disabled or the needed permission is
        // missing, so after the checks it means both passed.
        boolean isProviderEnabled = true;
        if (!locating) {
            locating = true;
            handler.removeCallbacks(timeoutTask);
            boolean hasPermission;
            LocationManager locationManager = this.locationManager;
            String providerName = provider;
            if (locationManager.isProviderEnabled(providerName)) {
                Context context = AppSettings.app;
                // gps requires fine location permission; any other provider name is checked
                // against coarse permission only.
                if (providerName.equals("gps")) {
                    hasPermission = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
                } else {
                    hasPermission = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
                }
                if (!hasPermission) {
                    isProviderEnabled = false;
                }
            } else {
                isProviderEnabled = false;
            }
            if (isProviderEnabled) {
                // Asks for one update only, delivered on the handler's main looper; the timer
                // below covers the case where it never comes.
                locationManager.requestSingleUpdate(providerName, listener, handler.getLooper());
                int configMode = WeatherDataConfig.mode;
                handler.postDelayed(timeoutTask, 10000);
                Log.d("e", "_SdkLocationUtils.startLocating: provider=" + provider);
                return;
            }
            // Posting defers the failure to a later main-looper message, after start() has
            // returned.
            handler.post(timeoutTask);
            Log.d("e", "_SdkLocationUtils.startLocating: failed because isProviderEnabled=false or !hasPermission, provider=" + provider);
        }
    }
    
    /**
     * Shared by stop(), the listener and the timer: cancelling the timer keeps it from reporting a
     * failure after a location, and the listener registration is removed as well.
     */
    public final void stopLocating() {
        locating = false;
        handler.removeCallbacks(timeoutTask);
        locationManager.removeUpdates(listener);
    }
    
    @Override
    public final String toString() {
        return "_SdkLocationUtils-" + provider;
    }
}
