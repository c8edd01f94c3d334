package radar;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import app.state.WeatherState;
import fenvaro.lib.weather.weather_data.WeatherReport;

/**
 * The radar map of the city shown on the main screen, in a dialog over the screen that asks for
 * it (the trend screen's info button). The activity is held weakly: a screen already gone shows
 * nothing. Closing the dialog takes the radar view out again.
 */
public final class WeatherRadarDialog {
    private WeatherRadarDialog() {
    }

    public static void show(WeakReference<? extends Activity> activityRef) {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        WeatherReport report = WeatherState.liveData.getValue();
        if (report == null || report.location == null) {
            return;
        }
        FrameLayout frame = new FrameLayout(activity);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(frame);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    activity.getResources().getDisplayMetrics().heightPixels * 2 / 3);
        }
        RadarHelper.instance.attach(frame).loadRadar(report.location.latitude, report.location.longitude);
        dialog.setOnDismissListener(d -> RadarHelper.instance.detach(frame));
        dialog.show();
    }
}
