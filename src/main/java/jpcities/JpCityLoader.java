/*
 * Builds the Japanese city picker's list from one city search on the configured server, keeping
 * only cities from the country "JP". As a Callable it runs off the main thread, and an exception
 * from the search fails the call.
 */
package jpcities;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import com.fenvaro.weather.base.ui.jp_cities.JpCityListSelectView;

import fenvaro.lib.weather.weather_data.WeatherApi;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import forecast.LocationInfo;

/**
 * Loads the Japanese cities for the picker from the weather server; off the main thread.
 */
public final class JpCityLoader implements Callable<ArrayList<JpCityItem>> {
    public final JpCityListSelectView view;

    public JpCityLoader(JpCityListSelectView view) {
        this.view = view;
    }

    @Override
    public ArrayList<JpCityItem> call() throws Exception {
        ArrayList<JpCityItem> items = new ArrayList<>();
        for (LocationInfo city : WeatherApi.searchCities(WeatherDataManager.getServerUrl(), "")) {
            // Calling equals on the literal makes a city with a null country get skipped instead
            // of throwing.
            if ("JP".equals(city.country)) {
                items.add(new JpCityItem(city));
            }
        }
        return items;
    }
}
