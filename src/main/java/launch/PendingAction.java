package launch;

import android.app.Dialog;

import com.fenvaro.air.ui.AqiFullMapHolder;
import com.fenvaro.weather.ui.activity.ActivityWeatherHourly;

import app.callbacks2.WeatherListObserver;
import app.state.WeatherState;

/**
 * A step run a little after a screen was set up; type selects it, and target must be of its type.
 * 0: the full AQI map (AqiFullMapHolder) dismisses its loading dialog, if one is shown, once the
 * restyled map had time to load. 9: the hourly screen (ActivityWeatherHourly) starts following
 * the main screen's current report, which fills its lists.
 */
public final class PendingAction implements Runnable {
    public final int type;
    public final Object target;

    public PendingAction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                Dialog dialog = ((AqiFullMapHolder) target).loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                ActivityWeatherHourly activity = (ActivityWeatherHourly) target;
                WeatherState.liveData.observe(activity, new WeatherListObserver(activity, 1));
            }
        }
    }
}
