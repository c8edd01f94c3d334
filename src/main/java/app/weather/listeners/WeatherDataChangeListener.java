/*
 * Reacts to weather data events on the main screen. It ignores status -1 and handles an empty city
 * list. For a non-empty list, it loads the cities, may start a location refresh and posts a
 * follow-up task. It detaches itself after the first non-empty list.
 */
package app.weather.listeners;

import weather.DispatchRunnable;

import androidx.lifecycle.Observer;

import app.weather.ui.AppSettings;
import app.weather.util.ListUtils;
import app.weather.util.WeatherUtils;
import com.fenvaro.weather.ui.activity.ActivityWeatherMain;
import com.fenvaro.weather.ui.activity.ActivityWeatherManage;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;

import java.util.ArrayList;

public final class WeatherDataChangeListener implements Observer {

    public final ActivityWeatherMain activity;

    public WeatherDataChangeListener(ActivityWeatherMain activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object object) {
        WeatherDataManager.DataEvent event = (WeatherDataManager.DataEvent) object;
        if (event.status == -1) {
            return;
        }
        // The reports are read from WeatherDataManager, not from the event.
        final ArrayList<WeatherReport> reports = WeatherDataManager.getAllReports();
        final ActivityWeatherMain activity = this.activity;
        // With no cities, record that. The manage screen opens only when isTopActivity reports
        // true for the main screen's class name.
        if (ListUtils.isEmpty(reports)) {
            AppSettings.setCitiesExist(false);

            boolean isTop = activity.isTopActivity(ActivityWeatherMain.class.getName());
            if (isTop) {
                ActivityWeatherManage.actionStart(activity);
            }
        } else {
            // Removing itself means later data events no longer reach this listener, while empty
            // lists keep it attached.
            WeatherDataManager.observers.removeObserver(this);
            activity.updateCities(reports);
            if (WeatherUtils.needLocationRefresh(activity)) {
                activity.startLocation(false);
            }
            // A DispatchRunnable with the value 1 runs on the activity's handler after a 500 ms
            // delay.
            activity.handler.postDelayed(new DispatchRunnable(1, activity), 500);
        }
    }
}
