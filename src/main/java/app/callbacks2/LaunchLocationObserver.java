/*
 * Starts fused location updates from the launch screen once a location result arrives with a code
 * other than -1 and WeatherUtils reports that a refresh is needed. After starting, it removes
 * itself from WeatherDataManager.locationResult so later results do not start updates again.
 */
package app.callbacks2;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.fenvaro.weather.ui.activity.ActivityWeatherLaunch;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import location.FusedLocationProvider;
import location.LocationUpdates;
import app.weather.util.WeatherUtils;

public final class LaunchLocationObserver implements Observer {
    public final ActivityWeatherLaunch activity;

    public LaunchLocationObserver(ActivityWeatherLaunch activityWeatherLaunch) {
        this.activity = activityWeatherLaunch;
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public final void onChanged(Object obj) {
        if (((WeatherDataManager.LocationResult) obj).code != -1) {
            try {
                // If no refresh is needed, the observer stays registered and checks again on the
                // next result. If starting throws, removeObserver is skipped and the error is only
                // printed.
                if (WeatherUtils.needLocationRefresh(this.activity)) {
                    LiveData<Integer> source = LocationUpdates.stateLiveData;
                    LocationUpdates.start(new FusedLocationProvider());
                    WeatherDataManager.locationResult.removeObserver(this);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }
}
