package citydata;

import java.util.ArrayList;
import java.util.List;

import app.weather.ui.TimeUtils;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;
import forecast.DailyForecast;
import forecast.HourlyForecast;

/**
 * What a page shows of one saved city, found by city id each time it is read, so it follows the
 * report's updates; a page rebinds the one instance to another city with setCityId.
 */
public class CityWeatherBuilder {

    public int cityId = -1;

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    /**
     * The place of the city's report among all saved reports (WeatherDataManager.getWeatherReport
     * takes it), or -1 when the city is not saved.
     */
    public int getIndex() {
        return WeatherDataManager.getAllReports().indexOf(getWeatherReport());
    }

    /** The city's report, or null when the city is not saved. */
    public WeatherReport getWeatherReport() {
        return WeatherDataManager.getReport(cityId);
    }

    public ArrayList<HourlyForecast> getHourlyList() {
        WeatherReport report = getWeatherReport();
        return report == null ? new ArrayList<>() : report.getHourlyList();
    }

    public ArrayList<DailyForecast> getDailyList() {
        WeatherReport report = getWeatherReport();
        return report == null ? new ArrayList<>() : report.getDailyList();
    }

    /** The current conditions, or null before the first update. */
    public HourlyForecast getHourlyForecast() {
        WeatherReport report = getWeatherReport();
        return report == null ? null : report.current;
    }

    /**
     * The part of the day at the city from today's sunrise and sunset (see
     * TimeUtils.getPeriodForSun): 0 day, 1 dawn, 2 dusk, 3 night.
     */
    public int getTheme() {
        WeatherReport report = getWeatherReport();
        if (report == null) {
            return TimeUtils.getCurrentPeriod();
        }
        List<DailyForecast> days = report.getDailyList();
        return TimeUtils.getPeriodForSun(report.location, days.isEmpty() ? null : days.get(0));
    }

    /** Today's forecast (the first day of the report), or null before the first update. */
    public DailyForecast getDailyForecast() {
        ArrayList<DailyForecast> days = getDailyList();
        return days.isEmpty() ? null : days.get(0);
    }
}
