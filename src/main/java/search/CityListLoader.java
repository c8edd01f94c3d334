package search;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.weather.ui.AppExecutors;
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase;
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase$CountryFirstComparator;
import fenvaro.lib.weather.weather_data.WeatherApi;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import forecast.LocationInfo;

/**
 * Loads the full city list of the city search screen (type 1) off the main thread, the device's
 * country first, then shows it there. A failed load leaves the list empty.
 */
public final class CityListLoader implements Runnable {
    public final int type;
    public final Object target;

    public CityListLoader(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        ActivityCitiesSearchBase activity = (ActivityCitiesSearchBase) target;
        ArrayList<LocationInfo> cities;
        try {
            cities = WeatherApi.searchCities(WeatherDataManager.getServerUrl(), "");
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Collections.sort(cities, new ActivityCitiesSearchBase$CountryFirstComparator());
        AppExecutors.getInstance().mainExecutor.execute(() -> {
            if (activity.isFinishing() || cities.isEmpty()) {
                return;
            }
            activity.allCities = cities;
            activity.loadCityList();
        });
    }
}
