/*
 * Updates a WindDirectionDialog when its hourly pager settles on a page, keeping the chosen hour
 * in the dialog's currentHourly field. It reads that shared field back to fill the text and wind
 * views, so a bad position reuses the previous hour.
 */
package app.weather.ui3;

import androidx.viewpager2.widget.ViewPager2;

import forecast.DataPoint;
import forecast.HourlyForecast;
import app.weather.ui.TemperatureFormat;

import java.util.List;

public final class HourlyPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final WindDirectionDialog owner;
    public final List hourlyForecasts;

    public HourlyPageChangeListener(WindDirectionDialog windDirectionDialog, List list) {
        this.owner = windDirectionDialog;
        this.hourlyForecasts = list;
    }

    @Override
    public void onPageSelected(int position) {
        if (hourlyForecasts.size() > position && position >= 0) {
            // Only an in-range position replaces the stored hour; otherwise the last valid one is
            // kept and drawn again.
            owner.currentHourly = (HourlyForecast) hourlyForecasts.get(position);
        }
        // currentHourly stays null until a valid page has been seen, and then nothing is drawn.
        if (null == owner.currentHourly) {
            return;
        }
        DataPoint wind = owner.currentHourly.getDataPoint(15);
        DataPoint windDirection = owner.currentHourly.getDataPoint(14);
        DataPoint temperature = owner.currentHourly.getDataPoint(13);
        // Key 15's value is preferred, key 16's is the fallback, and an empty string is passed if
        // both are absent.
        String wind_deg = "";
        if (wind != null) {
            wind_deg = wind.value;
        } else {
            wind = owner.currentHourly.getDataPoint(16);
            if (wind != null) {
                wind_deg = wind.value;
            }
        }

        // Keys 13 and 14 must both be present; key 14's value must parse as a float or
        // NumberFormatException leaves the callback.
        if (temperature != null && windDirection != null) {
            String tempValue = temperature.value;
            String temperatureText = TemperatureFormat.formatDataPoint(temperature);
            owner.valueText.setText(temperatureText);
            owner.windView.setWindData(wind_deg,
                    TemperatureFormat.formatWindSpeed(tempValue),
                    Float.parseFloat(windDirection.value));
        }

    }
}
