package app.state;

import androidx.lifecycle.MutableLiveData;

import fenvaro.lib.weather.weather_data.WeatherReport;

/**
 * The report of the city on the main screen's current page, set by the main screen whenever the
 * page or its data changes; the detail screens show it. Null for a city without a report (its
 * observers then fall back to the current city id).
 */
public final class WeatherState {
    public static final MutableLiveData<WeatherReport> liveData = new MutableLiveData<>();

    private WeatherState() {
    }
}
