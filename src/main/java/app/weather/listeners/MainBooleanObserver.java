/*
 * Shows or reloads the main screen's banner ad whenever the observed flag differs from the value
 * stored on the activity; a repeat of the same value does nothing.
 */
package app.weather.listeners;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.databinding.ActivityWeatherMainBinding;
import com.fenvaro.weather.ui.activity.ActivityWeatherMain;

public final class MainBooleanObserver implements Observer {
    public final ActivityWeatherMain activity;

    public MainBooleanObserver(ActivityWeatherMain activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object object) {
        // The observed value must be a non-null Boolean, since it is unboxed in the branch below.
        Boolean initialized = (Boolean) object;
        final ActivityWeatherMain activity = this.activity;
        if (activity.initialized != initialized) {
            if (initialized) {
                activity.bannerAd.show(((ActivityWeatherMainBinding) activity.binding).layoutBanner);
            } else {
                activity.bannerAd.loadIfExpired(activity, ((ActivityWeatherMainBinding) activity.binding).layoutBanner);
            }
            // Storing the new value makes the next identical event a no-op.
            activity.initialized = initialized;
        }
    }
}
