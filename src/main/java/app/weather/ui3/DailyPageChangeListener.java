/*
 * Updates a WindDirectionDialog's text and wind view when its daily pager settles on a page. The
 * dialog registers it only after its first jump, so it handles later page changes. Each position
 * indexes the same forecast list whose dates became the page titles.
 */
package app.weather.ui3;

import androidx.viewpager2.widget.ViewPager2;

import forecast.DailyForecast;
import forecast.DataPoint;
import app.weather.ui.TemperatureFormat;

import java.util.List;

public final class DailyPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final WindDirectionDialog owner;
    /**
     * Raw list: each element read is cast to DailyForecast, so any other element type throws
     * ClassCastException on selection.
     */
    public final List dailyForecasts;

    public DailyPageChangeListener(WindDirectionDialog windDirectionDialog, List list) {
        this.owner = windDirectionDialog;
        this.dailyForecasts = list;
    }

    @Override
    public void onPageSelected(int position) {
        // Out-of-range positions change nothing and leave the last shown values on screen.
        if (dailyForecasts.size() > position && position >= 0) {
            DailyForecast dailyForecast = (DailyForecast) dailyForecasts.get(position);
            DataPoint wind = dailyForecast.getDataPoint(15);
            DataPoint windDirection = dailyForecast.getDataPoint(14);
            DataPoint temperature = dailyForecast.getDataPoint(13);
            // Key 15's value is used first and key 16's if 15 is absent; with both absent an empty
            // string goes to the wind view.
            String wind_deg = "";
            if (wind != null) {
                wind_deg = wind.value;
            } else {
                wind = dailyForecast.getDataPoint(16);
                if (wind != null) {
                    wind_deg = wind.value;
                }
            }

            // Nothing is drawn unless keys 13 and 14 both exist, and key 14's value must parse as
            // a float or NumberFormatException leaves the callback.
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
}
