package app.weather.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.fenvaro.weather.databinding.LayoutMainHolderHeaderBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.callbacks2.DelayedTaskRunnable;
import app.weather.ui.TemperatureFormat;
import app.weather.util.WeatherUtils;
import citydata.CityWeatherBuilder;
import fenvaro.lib.weather.weather_data.WeatherReport;
import formatting.DateFormats;
import forecast.DailyForecast;
import forecast.HourlyForecast;

/**
 * The header card of a city's page: the current temperature and sky, today's high and low, the
 * sun's rise and set in the city's time, the tips row and the rain curve of the coming hours.
 */
public final class MainHolder extends BaseMainHolder<LayoutMainHolderHeaderBinding> {
    public MainHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void bindData(CityWeatherBuilder item) {
        WeatherReport report = item == null ? null : item.getWeatherReport();
        if (report == null) {
            return;
        }
        this.item = item;
        HourlyForecast now = report.current;
        if (now != null) {
            binding.headerTempText.setText(TemperatureFormat.formatTemperature(now.temperature));
            binding.headerDescText.setText(now.description);
        }
        ArrayList<DailyForecast> days = report.getDailyList();
        if (!days.isEmpty()) {
            DailyForecast today = days.get(0);
            binding.headerMaxTempText.setText(TemperatureFormat.formatTemperature(today.maxTemp));
            binding.headerMinTempText.setText(TemperatureFormat.formatTemperature(today.minTemp));
            SimpleDateFormat timeFormat = DateFormats.getTimeFormat();
            if (report.location.timeZone != null) {
                timeFormat.setTimeZone(report.location.timeZone);
            }
            binding.headerSunriseTimeTv.setText(timeFormat.format(new Date(today.sunrise)));
            binding.headerSunsetTimeTv.setText(timeFormat.format(new Date(today.sunset)));
        }
        // The tips row shows the report's tips; their taps reach this card through the event.
        binding.comprehensiveTipsView.setComTipsInterface(new CardDataEvent(this, report));
        binding.comprehensiveTipsView.showTips(report);
        // The rain curve of the coming hours and its summary.
        binding.holderHeaderRainTrendView.setNewData(new ArrayList<HourlyForecast>(WeatherUtils.trimToUpcoming(report.getHourlyList())));
        binding.holderHeaderRainTrendTv.setText(binding.holderHeaderRainTrendView.getTendencyString());
        // Once laid out, the wind speed takes the room left between the wind text and the low.
        binding.headerWindSpeed.post(new DelayedTaskRunnable(5, this));
    }
}
