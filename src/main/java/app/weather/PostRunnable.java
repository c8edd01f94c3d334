package app.weather;

import com.fenvaro.weather.databinding.ActivityWeatherDailyBaseBinding;
import com.fenvaro.weather.ui.activity.ActivityWeatherDaily;

/**
 * Posted on a view once it is laid out; type selects the step and target must be of its type.
 * 8: the daily screen (ActivityWeatherDaily) shows the page of its selected day.
 */
public final class PostRunnable implements Runnable {
    public final int type;
    public final Object target;

    public PostRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        ActivityWeatherDaily activity = (ActivityWeatherDaily) target;
        ((ActivityWeatherDailyBaseBinding) activity.binding).evvaRen.setCurrentItem(activity.selectedTab, false);
    }
}
