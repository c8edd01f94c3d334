package fenvaro.lib.weather.weather_data;

import java.util.Comparator;

/**
 * Orders reports by the position the user gave them in the manage list.
 */
public final class ReportComparator implements Comparator<WeatherReport> {
    @Override
    public int compare(WeatherReport a, WeatherReport b) {
        return Integer.compare(a.sortPosition.get(), b.sortPosition.get());
    }
}
