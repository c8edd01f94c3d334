package fenvaro.lib.weather.weather_data;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import forecast.LocationInfo;

/**
 * Searches the cities by keyword and gives the result to the listener while it is still alive;
 * each result is kept in ReportManager.Request.searchCache. A failed search gives an empty list.
 */
public final class SearchTask implements Runnable {
    public final String keyword;
    public final WeakReference<? extends ReportManager.Request.Listener> callback;

    public SearchTask(String keyword, WeakReference<? extends ReportManager.Request.Listener> callback) {
        this.keyword = keyword;
        this.callback = callback;
    }

    @Override
    public void run() {
        WeatherDataManager.searchCities(keyword, new WeatherDataManager.SearchListener() {
            @Override
            public void onCitiesFound(String name, ArrayList<LocationInfo> cities) {
                ReportManager.Request.searchCache.put(name, cities);
                deliver(name, cities);
            }

            @Override
            public void onSearchFailed(String name) {
                deliver(name, new ArrayList<>());
            }
        });
    }

    private void deliver(String name, ArrayList<LocationInfo> cities) {
        ReportManager.Request.Listener listener = callback.get();
        if (listener != null) {
            listener.onResult(name, cities);
        }
    }
}
