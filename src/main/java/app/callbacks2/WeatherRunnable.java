package app.callbacks2;

import com.fenvaro.weather.base.databinding.ActivityJmaVolcanoBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityWeatherEarthQuakeBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import fenvaro.lib.weather.weather_data.WeatherReport;
import radar.RadarHelper;

/**
 * Binds the city of a report into a screen's map layout, a moment after the report arrived: type 0
 * the JMA volcano screen, which then shows its layout; type 1 the earthquake screen. A null report
 * binds nothing.
 */
public final class WeatherRunnable implements Runnable {
    public final BaseActivity activity;
    public final int type;
    public final WeatherReport report;

    public WeatherRunnable(BaseActivity activity, int type, WeatherReport report) {
        this.activity = activity;
        this.type = type;
        this.report = report;
    }

    @Override
    public void run() {
        if (report == null) {
            return;
        }
        if (type == 0) {
            ActivityJmaVolcanoBaseBinding binding = (ActivityJmaVolcanoBaseBinding) activity.binding;
            RadarHelper.instance.bind(binding.volcanoLayout, report.city.id);
            binding.activityRoot.postDelayed(new ActivityUiRunnable(0, activity), 500L);
        } else {
            RadarHelper.instance.bind(((ActivityWeatherEarthQuakeBaseBinding) activity.binding).earthQuakeFragment, report.city.id);
        }
    }
}
