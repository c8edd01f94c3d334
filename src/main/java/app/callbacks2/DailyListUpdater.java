/*
 * Runnable for the daily forecast screen that reads the city's report and daily list from a
 * CityWeatherBuilder, sets the title, caps the list and prepares date formats. It then hands the
 * temperature-curve work to the background scheduled executor as a mode-0 ListBuilderTask.
 * WeatherListObserver posts it through a Handler, so it runs on that Handler's thread.
 */
package app.callbacks2;

import com.fenvaro.weather.databinding.ActivityWeatherDailyBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherDailyBase;

import fenvaro.lib.weather.weather_data.WeatherReport;

import formatting.DateFormats;

import citydata.CityWeatherBuilder;

import forecast.DailyForecast;

import app.chart.TempCurveData;

import app.weather.ui.AppExecutors;
import app.weather.ui.TemperatureFormat;
import app.weather.util.ListUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public final class DailyListUpdater implements Runnable {
    public final ActivityWeatherDailyBase base;
    public final CityWeatherBuilder info;

    public DailyListUpdater(ActivityWeatherDailyBase base, CityWeatherBuilder info) {
        this.base = base;
        this.info = info;
    }

    @Override
    public final void run() {
        int defaultIndex = ActivityWeatherDailyBase.defaultIndex;
        ActivityWeatherDailyBase dailyActivity = this.base;
        CityWeatherBuilder builder = this.info;
        WeatherReport weatherReport = builder.getWeatherReport();
        // A missing report or an empty daily list leaves the screen untouched.
        if (weatherReport != null) {
            List<DailyForecast> list = builder.getDailyList();
            if (!ListUtils.isEmpty(list)) {
                String dailyTitle = dailyActivity.getString(2131888240);
                String title = dailyTitle + " · " + weatherReport.location.name;
                ((ActivityWeatherDailyBaseBinding)dailyActivity.binding).titleView.tvTitle.setText(title);

                dailyActivity.refreshData();
                List<DailyForecast> shownList = list;
                // At most the first 15 days are shown; subList is a view over the builder's list,
                // not a copy.
                if (list.size() > 15) {
                    shownList = list.subList(0, 15);
                }

                SimpleDateFormat hDate = DateFormats.getWeekdayFormat();
                SimpleDateFormat mDate = DateFormats.getDateFormat();
                // Both formats use the city's zone, so weekday and date labels follow the city,
                // not the device.
                hDate.setTimeZone(weatherReport.location.timeZone);
                mDate.setTimeZone(weatherReport.location.timeZone);
                String unit = dailyActivity.getCityName();
                String[][] unitNames = TemperatureFormat.UNIT_NAMES;
                TempCurveData tempCurveData = new TempCurveData();
                // getCityName's value goes into ListBuilderTask's selectedId slot, where it is
                // matched against forecast ids to pick the tab.
                AppExecutors.getInstance().scheduledExecutor.execute(new ListBuilderTask(dailyActivity, shownList, unit, tempCurveData, hDate, mDate, 0));
            }
        }
    }
}
