package app.weather.util;

import java.util.ArrayList;
import java.util.List;

import com.fenvaro.weather.R;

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
                DataPoint chance = new DataPoint(26, String.valueOf(Math.round(day.nightPrecipProbability)));
                chance.nameRes = nameResOf(26);
                day.nightDetails.add(chance);
            }
        }
    }

    /** A forecast's data points in type order. */
    public static ArrayList<DataPoint> points(DataPoints forecast) {
        ArrayList<DataPoint> points = new ArrayList<>();
        for (int i = 0; i < forecast.dataPoints.size(); i++) {
            DataPoint point = forecast.dataPoints.valueAt(i);
            point.nameRes = nameResOf(point.type);
            points.add(point);
        }
        return points;
    }

    /** The string resource naming a data point type; 0 for a type without a name. */
    public static int nameResOf(int type) {
        switch (type) {
            case 13:
                return R.string.wind_speed;
            case 14:
            case 15:
            case 16:
                return R.string.wind_direction;
            case 21:
                return R.string.humidity;
            case 22:
                return R.string.visibility;
            case 25:
            case 27:
                return R.string.precipitation;
            case 26:
                return R.string.precipitation_percent;
            case 28:
                return R.string.cloud_cover;
            case 30:
                return R.string.thunder_probability;
            case 32:
            case 72:
                return R.string.uv_index;
            case 33:
                return R.string.uv;
            default:
                return 0;
        }
    }
}
