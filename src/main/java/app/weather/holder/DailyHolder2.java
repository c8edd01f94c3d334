/*
 * Shows the weekly forecast card. initViews wires a vertical list to a DailyForecastAdapter and
 * sets two click handlers. bindData then fills that adapter with at most five days from a
 * CityWeatherBuilder, rewrites the "more days" button label from the report's forecastType, and
 * sets the adapter's date formatters to the location's time zone. bindData uses the adapter
 * created in initViews, so initViews has to run first.
 */
package app.weather.holder;

import app.clicks.ToggleClickListener;
import app.ui.listener.ActionClickListener;
import app.weather.adapter.DailyForecastAdapter;
import forecast.DailyForecast;
import citydata.CityWeatherBuilder;
import formatting.DateFormats;
import app.weather.util.ListUtils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.databinding.LayoutMainNewHolderDailyBinding;

import fenvaro.lib.weather.weather_data.WeatherReport;

import java.text.SimpleDateFormat;
import java.util.List;

public final class DailyHolder2 extends BaseMainHolder<LayoutMainNewHolderDailyBinding> {

    /**
     * Created once in initViews; each bindData call refills it in place instead of replacing it.
     */
    public DailyForecastAdapter dailyAdapter;

    public DailyHolder2(View itemView) {
        super(itemView);
    }

    @Override
    public final void initViews() {
        binding.titleView.itemTitle.setText(itemView.getResources().getString(R.string.charts_base_item_weekly_title));
        binding.listRv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        dailyAdapter = new DailyForecastAdapter(itemView.getContext());
        binding.listRv.setAdapter(dailyAdapter);
        binding.titleView.itemSubTitle.setText(R.string.max30456);
        binding.titleView.itemSubView.setOnClickListener(new ActionClickListener(18, this));
        binding.btnMoreWeather.setOnClickListener(new ToggleClickListener(13, this));
    }

    @Override
    public final void bindData(CityWeatherBuilder item) {
        if (item == null) {
            return;
        }
        WeatherReport weatherReport = item.getWeatherReport();
        if (weatherReport == null) {
            // INVISIBLE rather than GONE keeps the card's space in the layout, and the previously
            // bound item stays in this.item.
            binding.content.setVisibility(View.INVISIBLE);
            return;
        }
        this.item = item;
        List<DailyForecast> dailyForecasts = item.getDailyList();
        if (ListUtils.isEmpty(dailyForecasts)) {
            binding.content.setVisibility(View.INVISIBLE);
            return;
        }
        TextView btnMoreWeather = this.binding.btnMoreWeather;

        int forecastType = item.getWeatherReport().settings.forecastType;
        String moreDays = ApplicationWeatherBase.getInstance().getString(R.string.homepage_weather_txt3);
        moreDays = moreDays.replace("DAYS", "Days");
        // forecastType 1 keeps every "10" in the label, 2 turns it into "14", and any other value
        // turns it into "16"; for example, type 3 gives the "16" text.
        if (forecastType != 1) {
            if (forecastType == 2) {
                moreDays = moreDays.replace("10", "14");
            } else {
                moreDays = moreDays.replace("10", "16");
            }
        }
        btnMoreWeather.setText(moreDays);
        binding.content.setVisibility(View.VISIBLE);
        List<DailyForecast> dailyForecastData;
        // Seven days show the first five and three days show all three. subList is only a view of
        // the source list, but the addAll below copies its elements into the adapter's own list.
        if (dailyForecasts.size() > 5) {
            dailyForecastData = dailyForecasts.subList(0, 5);
        } else {
            dailyForecastData = dailyForecasts;
        }
        SimpleDateFormat weekdayFormat = DateFormats.getWeekdayFormat();
        SimpleDateFormat shortDateFormat = DateFormats.getShortDateFormat();
        weekdayFormat.setTimeZone(weatherReport.locationInfo.timeZone);
        shortDateFormat.setTimeZone(weatherReport.locationInfo.timeZone);
        dailyAdapter.weekdayFormat = weekdayFormat;
        dailyAdapter.dateFormat = shortDateFormat;
        // Clearing first makes the adapter hold exactly this bind's days rather than appending
        // them to the previous ones, and notifyDataSetChanged redraws the whole list.
        dailyAdapter.items.clear();
        dailyAdapter.items.addAll(dailyForecastData);
        dailyAdapter.notifyDataSetChanged();
    }
}
