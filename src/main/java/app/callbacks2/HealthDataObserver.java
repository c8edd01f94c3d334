/*
 * Observes the selected city's WeatherReport for the health screen and either shows its health
 * data or asks the report to refresh first. The report is looked up again by city id in
 * WeatherDataManager. When getOutdatedFlags(16) returns nonzero flags, the activity's update
 * listener is attached once, the update is requested and a progress bar replaces the list.
 * Otherwise showHealthData runs directly.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.base.databinding.ActivityWeatherHealthBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHealthBase;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;

import app.weather.util.WeatherUtils;

public final class HealthDataObserver implements Observer {
    public final ActivityWeatherHealthBase activity;

    public HealthDataObserver(ActivityWeatherHealthBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object obj) {
        final WeatherReport weatherReport = (WeatherReport) obj;
        int i = ActivityWeatherHealthBase.defaultIndex;
        final ActivityWeatherHealthBase activityWeatherHealthBase = this.activity;
        activityWeatherHealthBase.getClass();
        // A null observed report, or a city id with no stored report, leaves the screen unchanged.
        if (weatherReport != null) {
            final int cityId = weatherReport.city.id;
            WeatherReport currentReport = null;
            WeatherReport report = WeatherDataManager.getReport(cityId);
            if (report != null) {
                WeatherUtils.fixLeadingItem(WeatherUtils.buildHourlyItems(WeatherUtils.subListFromRecentHour(report.getDailyList()), WeatherUtils.trimToUpcoming(report.getHourlyList())));
                report.release();
            }
            WeatherReport candidate = report != null ? report : currentReport;
            // The report from the first lookup is kept only when its city id equals the observed
            // one. Otherwise a second lookup by the same id is made.
            if (candidate != null && candidate.city.id == cityId) {
                currentReport = candidate;
            }
            if (currentReport == null) {
                currentReport = WeatherDataManager.getReport(cityId);
            }
            if (currentReport != null) {
                int missingFlags = currentReport.getOutdatedFlags(16);
                if (missingFlags != 0) {
                    // The null check means later changes do not attach another listener, even for
                    // a different report, because the field already holds the first one built.
                    if (activityWeatherHealthBase.updateListener == null) {
                        activityWeatherHealthBase.updateListener = activityWeatherHealthBase.new HealthUpdateListener(currentReport);
                        currentReport.addUpdateListener(activityWeatherHealthBase.updateListener);
                    }
                    currentReport.update(missingFlags, true);
                    ((ActivityWeatherHealthBaseBinding) activityWeatherHealthBase.binding).progressBar.setVisibility(0);
                    ((ActivityWeatherHealthBaseBinding) activityWeatherHealthBase.binding).recyclerHealth.setVisibility(8);
                    return;
                }
                activityWeatherHealthBase.showHealthData(currentReport);
            }
        }
    }
}
