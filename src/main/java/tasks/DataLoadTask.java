package tasks;

import java.text.SimpleDateFormat;
import java.util.List;

import app.callbacks2.ListBuilderTask;
import app.chart.TempCurveData;
import app.weather.daily.DailyRecyclerFragment;
import app.weather.ui.AppSettings;
import app.weather.util.ListUtils;
import app.weather.util.WeatherUtils;
import com.fenvaro.weather.base.ui.activity.ActivityTodayAstronomicalBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherDailyBase;
import com.fenvaro.weather.base.ui.activity.AstronomyCallback;
import fenvaro.lib.weather.weather_data.WeatherApi;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;
import formatting.DateFormats;
import okhttp3.Request;

/**
 * Loads a screen's data off the main thread; type selects the screen, which target must be.
 * 3: the hours of one day of the daily screen (DailyRecyclerFragment) into its items, which its
 * update runnable then shows. 4: today's astronomy picture (ActivityTodayAstronomicalBase), asked
 * of the weather server and handed to AstronomyCallback. 5: the days of the current city for the
 * daily screen (ActivityWeatherDailyBase), whose curve and lists ListBuilderTask then builds.
 */
public final class DataLoadTask implements Runnable {
    public final int type;
    public final Object target;

    public DataLoadTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 3: {
                DailyRecyclerFragment fragment = (DailyRecyclerFragment) target;
                fragment.items.clear();
                fragment.items.addAll(fragment.buildHourlyItems(true));
                return;
            }
            case 4: {
                ActivityTodayAstronomicalBase activity = (ActivityTodayAstronomicalBase) target;
                Request request = new Request.Builder()
                        .url(WeatherDataManager.getServerUrl() + "astronomy?date=" + activity.getTodayDateString())
                        .build();
                WeatherApi.client.newCall(request).enqueue(new AstronomyCallback(activity));
                return;
            }
            default: {
                ActivityWeatherDailyBase activity = (ActivityWeatherDailyBase) target;
                WeatherReport report = WeatherDataManager.getReport(AppSettings.getCurrentCityId());
                if (report == null) {
                    return;
                }
                List list = WeatherUtils.subListFromRecentHour(report.getDailyList());
                if (ListUtils.isEmpty(list)) {
                    return;
                }
                SimpleDateFormat timeFormat = DateFormats.getTimeFormat();
                SimpleDateFormat dateFormat = DateFormats.getDateFormat();
                timeFormat.setTimeZone(report.city.timeZone);
                dateFormat.setTimeZone(report.city.timeZone);
                String dailyId = activity.getIntent().getStringExtra("dailyId");
                new ListBuilderTask(activity, list, dailyId, new TempCurveData(), timeFormat, dateFormat, 0).run();
            }
        }
    }
}
