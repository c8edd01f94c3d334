/*
 * Observer serving two screens by mode. Mode 0 sets the radar screen's window background from an
 * observed drawable id. Any other mode takes an ActivityWeatherHealth WeatherReport and looks the
 * city's report up again. It either shows the report or, when getOutdatedFlags(16) is nonzero,
 * attaches the update callback once, requests the update and shows the progress indicator in place
 * of the list. The activity type must match the mode, or the cast throws ClassCastException.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherRadarBase;
import com.fenvaro.weather.databinding.ActivityWeatherHealthBinding;
import com.fenvaro.weather.ui.activity.ActivityWeatherHealth;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;

import app.weather.util.WeatherUtils;

public final class RadarHealthObserver implements Observer {
    public final int mode;
    public final BaseActivity activity;

    public RadarHealthObserver(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onChanged(final Object obj) {
        BaseActivity baseActivity = activity;
        switch (this.mode) {
            case 0:
                // The observed Integer is used as is, and a null value throws on unboxing.
                int defaultIndex = ActivityWeatherRadarBase.DEFAULT_INDEX;
                ((ActivityWeatherRadarBase) baseActivity).getWindow().setBackgroundDrawableResource(((Integer) obj).intValue());
                return;
            default:
                final WeatherReport weatherReport = (WeatherReport) obj;
                int i = ActivityWeatherHealth.DEFAULT_INDEX;
                final ActivityWeatherHealth activityWeatherHealth = (ActivityWeatherHealth) baseActivity;
                activityWeatherHealth.getClass();
                // A null report, or a city with no stored report, leaves the screen as it is.
                if (weatherReport != null) {
                    final int cityId = weatherReport.city.id;
                    WeatherReport report = WeatherDataManager.getReport(cityId);
                    if (report != null) {
                        WeatherUtils.fixLeadingItem(WeatherUtils.buildHourlyItems(WeatherUtils.subListFromRecentHour(report.getDailyList()), WeatherUtils.trimToUpcoming(report.getHourlyList())));
                        report.release();
                    }
                    // The first lookup's report is released after its hourly items are built. A
                    // second lookup happens only when it was missing or belongs to another city.
                    if (report == null || report.city.id != cityId) {
                        report = WeatherDataManager.getReport(cityId);
                    }
                    if (report != null) {
                        int missingFlags = report.getOutdatedFlags(16);
                        // Zero flags shows the report directly, with no update request.
                        if (missingFlags == 0) {
                            activityWeatherHealth.showData(report);
                            return;
                        }
                        // The null check attaches the callback only for the first outdated report.
                        // Later changes reuse the existing field and add no listener.
                        if (activityWeatherHealth.updateCallback == null) {
                            activityWeatherHealth.updateCallback = activityWeatherHealth.new WeatherUpdateCallback(report);
                            report.addUpdateListener(activityWeatherHealth.updateCallback);
                        }
                        report.update(missingFlags, true);
                        ((ActivityWeatherHealthBinding) activityWeatherHealth.binding).progressCircular.setVisibility(0);
                        ((ActivityWeatherHealthBinding) activityWeatherHealth.binding).healthRv.setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
