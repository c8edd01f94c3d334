/*
 * Binds one RecyclerView row per DailyForecast: the weekday (or "today" for the first row), the
 * date, the day and night precipitation chance, the day and night icons, and that row's slice of a
 * temperature curve shared by every row. The caller fills dailyForecastItems and must set
 * weekDayFormat, dateFormat and curveData before the first bind, because onBindViewHolder uses
 * them without null checks. onCreateViewHolder inflates the daily item layout with the activity's
 * inflater, and DailyViewHolder keeps the view binding so each bind only updates existing views.
 */
package app.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.databinding.LayoutWeatherDailyItemBinding;
import com.fenvaro.weather.ui.activity.ActivityWeatherDaily;

import app.chart.TempCurveData;
import forecast.DailyForecast;
import app.weather.util.LottieAnimations;
import app.weather.util.WeatherUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class DailyForecastAdapter2 extends RecyclerView.Adapter {

    /**
     * Formats the weekday for every row except position 0. Like dateFormat, it must be assigned
     * before the list binds.
     */
    public SimpleDateFormat weekDayFormat;
    public SimpleDateFormat dateFormat;
    public final ActivityWeatherDaily activity;
    /**
     * One curve data set for the whole list; each row's curve view gets it together with its own
     * position and draws only its segment.
     */
    public TempCurveData curveData;
    /**
     * Untyped list whose elements are cast to DailyForecast by getItemId and onBindViewHolder, so
     * any other element type throws ClassCastException.
     */
    public final ArrayList dailyForecastItems = new ArrayList();
    /**
     * When true, icons come from animation files chosen by weather code; otherwise from the
     * forecast's static icon resources.
     */
    public boolean animIconEnabled;

    public DailyForecastAdapter2(ActivityWeatherDaily activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return dailyForecastItems.size();
    }

    @Override
    public long getItemId(int i) {
        // The forecast timestamp serves as the item id, so two entries with the same time get the
        // same id.
        return ((DailyForecast) this.dailyForecastItems.get(i)).time;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DailyViewHolder dailyViewHolder = (DailyViewHolder) holder;
        DailyForecast dailyForecast = (DailyForecast) dailyForecastItems.get(position);
        LayoutWeatherDailyItemBinding binding = dailyViewHolder.binding;

        // Position 0 is always labelled as today, whatever its timestamp.
        if (position == 0)
            binding.tvWeekDay.setText(R.string.word_today);
        else
            binding.tvWeekDay.setText(weekDayFormat.format(new Date(dailyForecast.time)));

        binding.tvDate.setText(dateFormat.format(new Date(dailyForecast.time)));

        //  show the precipitation probability (day and night) when it is at least 10% and the weather code is precipitation
        int probDay = (int) dailyForecast.dayPrecipProbability;
        int dayWeatherCode = dailyForecast.dayWeatherCode;
        // The int cast truncates, so 9.9 becomes 9 and the label stays hidden. INVISIBLE rather
        // than GONE keeps the row's size fixed whether or not the label shows.
        if ((probDay >= 10) && WeatherUtils.isPrecipitationCode(dayWeatherCode)) {
            binding.precipitationDayProbView.setVisibility(View.VISIBLE);
            String probStr = probDay + "%";
            binding.precipitationDayProbTv.setText(probStr);
        } else {
            binding.precipitationDayProbView.setVisibility(View.INVISIBLE);
        }
        int probNight = (int) dailyForecast.nightPrecipProbability;
        int nightWeatherCode = dailyForecast.nightWeatherCode;
        if ((probNight >= 10) && WeatherUtils.isPrecipitationCode(nightWeatherCode)) {
            binding.precipitationNightProbView.setVisibility(View.VISIBLE);
            String probStr = probNight + "%";
            binding.precipitationNightProbTv.setText(probStr);
        } else {
            binding.precipitationNightProbView.setVisibility(View.INVISIBLE);
        }

        // Both branches set the day and night icons, so a recycled holder never keeps another
        // day's icon.
        if (animIconEnabled) {
            String fileDay = LottieAnimations.getAnimationFileName(dayWeatherCode);
            LottieAnimations.loadAnimation(binding.ivDay, fileDay);

            String fileNight = LottieAnimations.getAnimationFileName(nightWeatherCode);
            LottieAnimations.loadAnimation(binding.ivNight, fileNight);
        } else {
            binding.ivDay.setImageResource(dailyForecast.dayIconRes);
            binding.ivNight.setImageResource(dailyForecast.nightIconRes);
        }

        // Curve settings are applied again on every bind because holders are recycled between
        // positions.
        binding.dailyItemCurveTemp.setCurveData(curveData, position);
        binding.dailyItemCurveTemp.setCurveSteps(8);
        binding.dailyItemCurveTemp.setCurveTextColor(Color.WHITE);
        binding.dailyItemCurveTemp.setCurveTextColor2(Color.WHITE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_weather_daily_item, viewGroup, false);
        return new DailyViewHolder(view);
    }

    public final class DailyViewHolder extends RecyclerView.ViewHolder {
        public final LayoutWeatherDailyItemBinding binding;

        public DailyViewHolder(View view) {
            super(view);
            this.binding = LayoutWeatherDailyItemBinding.bind(view);
        }
    }
}
