package app.callbacks2;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.base.databinding.ActivityWeatherRadarBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherWindyRadarBase2;

import app.weather.ui.AppSettings;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;
import radar.RadarHelper;

/**
 * Follows the main screen's current report. Type 0, the Windy radar screen
 * (ActivityWeatherWindyRadarBase2): its radar shows the report's city, or the current city when
 * the report is null; nothing is bound when that city has no report either.
 */
public final class WeatherObserver implements Observer<WeatherReport> {
    public final BaseActivity activity;
    public final int type;

    public WeatherObserver(BaseActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onChanged(WeatherReport report) {
        ActivityWeatherWindyRadarBase2 radarActivity = (ActivityWeatherWindyRadarBase2) activity;
        if (report == null) {
            report = WeatherDataManager.getReport(AppSettings.getCurrentCityId());
        }
        if (report != null) {
            RadarHelper.instance.bind(((ActivityWeatherRadarBaseBinding) radarActivity.binding).radarLayout, report.city.id);
        }
    }
}
