package app.weather.util;

import java.util.ArrayList;
import java.util.List;

import forecast.DailyForecast;
import forecast.DataPoint;
import forecast.DataPoints;
import forecast.HourlyForecast;

/**
 * Readies a report's forecasts for the daily screens: copies of its lists, each day marked with
 * whether hours of it are forecast, and the day and night detail lists filled.
 */
public final class ForecastUtils {

    public static final long DAY = 86400000L;

    /** A copy of the report's days; empty for null. */
    public static List<DailyForecast> toList(List<DailyForecast> days) {
        return days == null ? new ArrayList<>() : new ArrayList<>(days);
    }

    /** A copy of the report's hours; empty for null. */
    public static List<HourlyForecast> toHourlyList(List<HourlyForecast> hours) {
        return hours == null ? new ArrayList<>() : new ArrayList<>(hours);
    }

    /** Marks each day that has an hour within its 24 hours from its start; gives the days back. */
    public static List<DailyForecast> merge(List<DailyForecast> days, List<HourlyForecast> hours) {
        for (DailyForecast day : days) {
            day.hasHourly = false;
            for (HourlyForecast hour : hours) {
                if (hour.time >= day.time && hour.time < day.time + DAY) {
                    day.hasHourly = true;
                    break;
                }
            }
        }
        return days;
    }

    /** Fills each day's details from its data points and the night's from its precipitation chance. */
    public static void prepare(List<DailyForecast> days) {
        for (DailyForecast day : days) {
            day.hasNight = day.nightDesc != null;
            day.dayDetails = points(day);
            day.nightDetails = new ArrayList<>();
            if (day.hasNight) {
                day.nightDetails.add(new DataPoint(26, String.valueOf(Math.round(day.nightPrecipProbability))));
            }
        }
    }

    /** A forecast's data points in type order. */
    public static ArrayList<DataPoint> points(DataPoints forecast) {
        ArrayList<DataPoint> points = new ArrayList<>();
        for (int i = 0; i < forecast.dataPoints.size(); i++) {
            points.add(forecast.dataPoints.valueAt(i));
        }
        return points;
    }
}
