/*
 * Fills the current-conditions card with feels-like temperature, wind, precipitation probability
 * or a cloudy percentage, visibility, and either an AQI level or UV. The base constructor binds
 * the layout and runs initViews, which wires the clicks. bindData then reads the city's hourly
 * forecast and looks up each reading by a numeric key through getDataPoint, showing "--" when a
 * key has no data. WeatherDataManager's data source decides the last slot: source 1 shows an
 * air-quality level, and any other source shows UV.
 */
package app.weather.holder;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.clicks.ClickHandler;
import app.clicks.DispatchClickListener2;
import app.ui.dispatch.ViewClickDispatcher;
import app.weather.ui.TemperatureFormat;
import aqilevel.AqiLevels;
import citydata.CityWeatherBuilder;

import com.fenvaro.weather.R;
import com.fenvaro.weather.databinding.LayoutMainHolderCurrentBinding;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;

import forecast.DataPoint;
import forecast.HourlyForecast;

public final class CurrentHolder extends BaseMainHolder<LayoutMainHolderCurrentBinding> {

    public CurrentHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void initViews() {

        binding.holderTitle.itemTitle.setText(itemView.getResources().getString(R.string.current_conditions));
        binding.holderTitle.itemTitle.setAlpha(0.8f);
        binding.holderTitle.itemSubTitle.setText(R.string.more_info);

        binding.holderTitle.itemSubView.setOnClickListener(new DispatchClickListener2(11, this));
        // Tapping the conditions area replays a click on the subtitle view, so both take the same
        // path.
        binding.divConditionsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.holderTitle.itemSubView.callOnClick();
            }
        });
        binding.btnGotoTrend.setOnClickListener(new ClickHandler(10, this));

        // setFlags replaces all paint flags and so turns anti-aliasing off; the next line turns it
        // back on.
        binding.tvWindValue.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvWindValue.getPaint().setAntiAlias(true);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void bindData(CityWeatherBuilder item) {
        if (item == null) {
            return;
        }
        WeatherReport report = item.getWeatherReport();

        // Without a report the content is hidden and the stored item is not updated, since it is
        // only assigned below.
        if (report == null) {
            binding.content.setVisibility(View.INVISIBLE);
            return;
        }

        this.item = item;

        binding.content.setVisibility(View.VISIBLE);
        HourlyForecast weatherForecast = this.item.getHourlyForecast();
        // With no hourly forecast, the content is shown but none of its values are rewritten.
        if (weatherForecast != null) {
            binding.currentContentTable.setVisibility(View.VISIBLE);
            binding.tvFeelLikeValue.setText(TemperatureFormat.formatTemperature(weatherForecast.feelsLike));
            DataPoint hourlyDiscrete = weatherForecast.getDataPoint(13);
            if (hourlyDiscrete != null) {
                String value = TemperatureFormat.formatDataPoint(hourlyDiscrete);
                binding.tvWindValue.setText(value);
                binding.tvWindValue.setOnClickListener(new ViewClickDispatcher(15, this));
            } else {
                binding.tvWindValue.setText("--");
            }

            hourlyDiscrete = weatherForecast.getDataPoint(26);

            if (hourlyDiscrete != null) {
                binding.holderPrecipitationProbTitleTv.setText(itemView.getContext().getString(R.string.precip_prob));
                // Readings are numeric strings truncated to int, e.g. "37.8" becomes "37%". Text
                // that is not a number makes parseDouble throw NumberFormatException.
                String val = (int) Double.parseDouble(hourlyDiscrete.value) + "%";
                binding.tvPrecipitationValue.setText(val);
            } else {
                // Without a precipitation reading, the slot switches to the cloudy reading, and
                // shows "0%" when that is missing too.
                binding.holderPrecipitationProbTitleTv.setText(itemView.getContext().getString(R.string.cloudy));
                String val = (int) (weatherForecast.getDataPoint(28) == null ? 0 : Double.parseDouble(weatherForecast.getDataPoint(28).value)) + "%";
                binding.tvPrecipitationValue.setText(val);
            }

            hourlyDiscrete = weatherForecast.getDataPoint(22);
            if (hourlyDiscrete != null) {
                binding.tvVisibilityValue.setText(TemperatureFormat.formatDataPoint(hourlyDiscrete));
            } else {
                binding.tvVisibilityValue.setText("--");
            }

            // Source 1 ends the method inside this block, so the UV lines below run only for other
            // sources.
            if (WeatherDataManager.getDataSource() == 1) {
                binding.titleUvLevel.setText(itemView.getContext().getString(R.string.air_quality_aqi));
                hourlyDiscrete = weatherForecast.getDataPoint(32);
                if (hourlyDiscrete != null) {
                    // Same truncation as above, e.g. "57.9" shows the level name for 57, after a
                    // leading space.
                    int aqi = (int) Double.parseDouble(hourlyDiscrete.value);
                    String uvString = " " + itemView.getResources().getString(AqiLevels.getLevelNameRes(aqi, 0));
                    binding.tvUvLevel.setText(uvString);
                } else {
                    // Falls back to a ready-made text reading, shown as it is after a leading
                    // space; an empty or missing one shows "--".
                    hourlyDiscrete = weatherForecast.getDataPoint(33);
                    if (hourlyDiscrete != null) {
                        String uvString = hourlyDiscrete.value;
                        if (!TextUtils.isEmpty(uvString)) {
                            uvString = " " + uvString;
                            binding.tvUvLevel.setText(uvString);
                            return;
                        }
                    }
                    binding.tvUvLevel.setText("--");
                }
                return;
            }

            hourlyDiscrete = weatherForecast.getDataPoint(72);
            binding.titleUvLevel.setText(itemView.getContext().getString(R.string.uv));
            if (hourlyDiscrete != null) {
                binding.tvUvLevel.setText(TemperatureFormat.formatDataPoint(hourlyDiscrete));
            } else {
                binding.tvUvLevel.setText("--");
            }
        }
    }
}
