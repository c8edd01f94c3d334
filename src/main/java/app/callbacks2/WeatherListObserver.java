/*
 * LiveData observer for WeatherReport changes on two forecast screens, chosen by kind: 0 for
 * ActivityWeatherDailyBase, any other value for ActivityWeatherHourly. Each path rebuilds a
 * CityWeatherBuilder from the report's location id. The daily path defers all further work to
 * DailyListUpdater. The hourly path sets the title itself and sends the trimmed hourly list to a
 * background HourlyDataTask. A null report does nothing.
 */
package app.callbacks2;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherDailyBase;
import com.fenvaro.weather.databinding.ActivityWeatherHourlyBaseBinding;
import com.fenvaro.weather.ui.activity.ActivityWeatherHourly;

import fenvaro.lib.weather.weather_data.WeatherReport;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import formatting.DateFormats;

import citydata.CityWeatherBuilder;

import app.weather.ui.AppExecutors;
import app.weather.util.ListUtils;
import app.weather.listeners.HourlyDataTask;

import java.text.SimpleDateFormat;
import java.util.List;

public final class WeatherListObserver
    implements Observer {
    /**
     * Chooses the screen; activity must match it, because onChanged casts without checking.
     */
    public final int kind;
    public final BaseActivity activity;

    public WeatherListObserver(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity owner = this.activity;
        int mode = this.kind;
        WeatherReport weatherReport = (WeatherReport)obj;
        switch(mode) {
            case 0: {
                int defaultIndex = ActivityWeatherDailyBase.defaultIndex;
                ActivityWeatherDailyBase dailyActivity = (ActivityWeatherDailyBase)owner;
                if (weatherReport != null) {
                    CityWeatherBuilder builder = new CityWeatherBuilder();
                    builder.setCityId(weatherReport.location.id);
                    (new Handler()).postDelayed(new DailyListUpdater(dailyActivity, builder), 100L);
                }

                return;
            }

            default: {
                int defaultIndex = ActivityWeatherHourly.DEFAULT_INDEX;
                ActivityWeatherHourly hourlyActivity = (ActivityWeatherHourly)owner;
                if (weatherReport != null) {
                    CityWeatherBuilder builder = new CityWeatherBuilder();
                    builder.setCityId(weatherReport.location.id);
                    // The delivered report is replaced by the builder's own, and work stops if
                    // that one is null or has no hourly entries.
                    weatherReport = builder.getWeatherReport();
                    if (weatherReport != null) {
                        List hourlyList = builder.getHourlyList();
                        if (!ListUtils.isEmpty(hourlyList)) {
                            String hourlyTitle = hourlyActivity.getString(2131888326);
                            String title = hourlyTitle + " · " + weatherReport.location.name;
                            ((ActivityWeatherHourlyBaseBinding)hourlyActivity.binding).titleView.tvTitle.setText(title);
                            // Data source 3 keeps at most 48 hourly entries and any other source
                            // keeps 72; e.g. 100 entries from source 3 become the first 48.
                            if (WeatherDataManager.getDataSource() == 3) {
                                if (hourlyList.size() > 48) {
                                    hourlyList = hourlyList.subList(0, 48);
                                }
                            } else if (hourlyList.size() > 72) {
                                hourlyList = hourlyList.subList(0, 72);
                            }

                            SimpleDateFormat hDate = DateFormats.getHourFormat();
                            SimpleDateFormat mDate = DateFormats.getDateFormat();
                            hDate.setTimeZone(weatherReport.location.timeZone);
                            mDate.setTimeZone(weatherReport.location.timeZone);
                            boolean isSourceType3;
                            if (WeatherDataManager.getDataSource() == 3) {
                                isSourceType3 = true;
                            } else {
                                isSourceType3 = false;
                            }

                            // Rows are built on the scheduled executor, off the main thread, with
                            // formats set to the city's zone and the source check passed as a
                            // flag.
                            AppExecutors.getInstance().scheduledExecutor.execute(new HourlyDataTask(hourlyActivity, hourlyList, hDate, mDate, isSourceType3));
                        }
                    }
                }

                return;
            }
        }
    }
}
