package com.fenvaro.weather.base.ui.datasource;

import com.fenvaro.weather.base.databinding.ActivityDatasourceSwitchDetailBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;

/**
 * Data source detail screen: shows the current city's forecast from each source and lets the
 * user pick one. Leaving saves the picked source when it differs from the current one.
 */
public class ActivitySwitchDatasourceDetailBase extends BaseActivity<ActivityDatasourceSwitchDetailBaseBinding> {
    public static final int DEFAULT_INDEX = 0;

    /** Clicks a source's layout on behalf of another view. */
    public interface PendingActionListener {
        void onLayoutClick();
    }

    /** The report of the city shown; null until the first report arrives. */
    public WeatherReport weatherData;
    /** The source in use when the screen opened. */
    public int currentDataSource;
    /** The source picked on this screen. */
    public int newDataSource;

    @Override
    public void initView() {
        currentDataSource = WeatherDataManager.getDataSource();
        newDataSource = currentDataSource;
    }

    /** Asks for the shown city's forecast again. */
    public void actionRequestData() {
        weatherData.update(WeatherReport.FLAG_FORECAST, true);
    }
}
