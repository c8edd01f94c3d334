package fenvaro.lib.weather.weather_data.data_service;

import java.io.IOException;
import java.io.UncheckedIOException;

import fenvaro.lib.weather.weather_data.WeatherApi;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;
import forecast.LocationInfo;

/**
 * Loads the whole forecast of a place from the weather server, with the data source in use. Its
 * callers run it off the main thread, as a Callable's body.
 */
public class WeatherDataStore {

    /** A failed request is thrown on unchecked, so the Callable running it fails with it. */
    public WeatherApi.Forecast load(LocationInfo location) {
        try {
            return WeatherApi.fetch(WeatherDataManager.getServerUrl(), location, WeatherDataManager.getDataSource(), WeatherReport.FLAG_ALL);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static WeatherApi.Forecast fetch(WeatherDataStore store, LocationInfo location) {
        return store.load(location);
    }
}
