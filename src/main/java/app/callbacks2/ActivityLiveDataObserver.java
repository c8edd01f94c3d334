/*
 * Applies a LiveData value to one of three activities chosen by `type`. A true flag reloads the
 * constellation screen. An integer becomes the windy radar window's background resource. For any
 * other type, a report sets the data-source detail screen's title, stores the report, and requests
 * that screen's data.
 */
package app.callbacks2;

import com.fenvaro.weather.base.databinding.ActivityDatasourceSwitchDetailBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherWindyRadarBase;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase;

import fenvaro.lib.weather.weather_data.WeatherReport;

public final class ActivityLiveDataObserver implements androidx.lifecycle.Observer {

    public final com.fenvaro.weather.base.ui.BaseActivity activity;
    public final int type;

    public ActivityLiveDataObserver(com.fenvaro.weather.base.ui.BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        com.fenvaro.weather.base.ui.BaseActivity baseActivity = this.activity;
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                String constellationType = ActivityConstellationBase.CURRENT_CONSTELLATION_TYPE;
                com.fenvaro.weather.base.ui.activity.ActivityConstellationBase activityConstellationBase = (com.fenvaro.weather.base.ui.activity.ActivityConstellationBase) baseActivity;
                activityConstellationBase.getClass();
                // Both null and false leave the data as it is.
                if (bool != null && bool.booleanValue()) {
                    activityConstellationBase.loadData();
                    return;
                }
                return;
            case 1:
                // Unboxing a null value throws NullPointerException.
                int backgroundRes = ((Integer) obj).intValue();
                int radarDefault = ActivityWeatherWindyRadarBase.RADAR_DEFAULT;
                ((ActivityWeatherWindyRadarBase) baseActivity).getWindow().setBackgroundDrawableResource(backgroundRes);
                return;
            default:
                WeatherReport weatherReport = (WeatherReport) obj;
                com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase activitySwitchDatasourceDetailBase = (com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase) baseActivity;
                // A null report changes nothing, so any earlier weatherData stays in place.
                if (weatherReport == null) {
                    int defaultIndex = ActivitySwitchDatasourceDetailBase.DEFAULT_INDEX;
                    activitySwitchDatasourceDetailBase.getClass();
                    return;
                } else {
                    // The report is stored before actionRequestData runs, so the request can read
                    // it.
                    activitySwitchDatasourceDetailBase.weatherData = weatherReport;
                    ((ActivityDatasourceSwitchDetailBaseBinding) activitySwitchDatasourceDetailBase.binding).titleView.tvTitle.setText(weatherReport.city.name);
                    if (activitySwitchDatasourceDetailBase.weatherData != null) {
                        activitySwitchDatasourceDetailBase.actionRequestData();
                        return;
                    }
                    return;
                }
        }
    }
}
