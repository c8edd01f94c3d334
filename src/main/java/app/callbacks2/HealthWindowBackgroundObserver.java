/*
 * Applies an observed drawable resource id as the health screen's window background. The value -1
 * means no change, so the current background stays.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherHealthBase;

public final class HealthWindowBackgroundObserver implements Observer {
    public final ActivityWeatherHealthBase activity;

    public HealthWindowBackgroundObserver(ActivityWeatherHealthBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        int i = ActivityWeatherHealthBase.defaultIndex;
        ActivityWeatherHealthBase activityWeatherHealthBase = this.activity;
        activityWeatherHealthBase.getClass();
        // Unboxing throws NullPointerException if the observed value is null.
        int intValue = num.intValue();
        if (intValue != -1) {
            activityWeatherHealthBase.getWindow().setBackgroundDrawableResource(intValue);
        }
    }
}
