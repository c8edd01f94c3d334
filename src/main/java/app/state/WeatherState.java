package app.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.weather.ui.AppSettings;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;

/**
 * The report of the current city, renewed whenever the saved cities' reports change; null while
 * the current city has no report (its observers then fall back to the current city id).
 */
public final class WeatherState {
    public static final LiveData<WeatherReport> liveData = Transformations.map(WeatherDataManager.citiesLiveData,
            reports -> WeatherDataManager.getReport(AppSettings.getCurrentCityId()));

    private WeatherState() {
    }
}
