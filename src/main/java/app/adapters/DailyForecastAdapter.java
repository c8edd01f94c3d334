/*
 * Drives the daily forecast list. Each row shows, for one DailyForecast, the weekday, date, day
 * and night animations, precipitation chances, a slice of the temperature curve, a slice of the
 * wind curve and wind details. setData replaces items and both curve datasets, then rebinds
 * everything. A full bind fills every view and ends with bindData, which shows only the current
 * displayMode's views and installs that mode's click listener. A bind whose payload starts with
 * "UI" runs bindData alone. hourFormat and dateFormat must be assigned before the first full bind.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.weather.util.ListUtils;
import app.weather.ui.TemperatureFormat;
import app.weather.ui.ThemeUtils;
import app.weather.util.LottieAnimations;
import app.weather.util.WeatherUtils;

import com.fenvaro.weather.R;
import com.fenvaro.weather.databinding.LayoutMainHolderDailyItemBinding;
import com.fenvaro.weather.view.curve.SingleCurveView;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import app.chart.TempCurveData;
import forecast.DataPoint;
import forecast.DailyForecast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DailyForecastAdapter extends RecyclerView.Adapter<DailyForecastAdapter.DailyViewHolder> {

    public final ArrayList items;
    /**
     * Values 0, 1 and 2 select the layout in bindData; any other value leaves visibility and
     * listeners as they were.
     */
    public int displayMode;
    public final Context context;
    /**
     * Curve data shared by the whole list, from which each row draws the slice at its own
     * position; when null, the curve is not set.
     */
    public TempCurveData tempCurveData;
    public TempCurveData windCurveData;
    public SimpleDateFormat hourFormat;
    public SimpleDateFormat dateFormat;

    public final class DailyViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultType = 0;
        // the adapter that created this holder
        public final DailyForecastAdapter adapter = DailyForecastAdapter.this;
        public final LayoutMainHolderDailyItemBinding binding;

        public DailyViewHolder(View view) {
            super(view);
            this.binding = LayoutMainHolderDailyItemBinding.bind(view);
        }

        /**
         * Because this runs at the end of a full bind, its visibility choices override the ones
         * set earlier. Mode 0 leaves the precipitation views alone, so the probability rule still
         * decides them there, while modes 1 and 2 hide them.
         */
        void bindData(final DailyForecast day) {
            int i = DailyForecastAdapter.this.displayMode;
            LayoutMainHolderDailyItemBinding bl = this.binding;
            View root = itemView;
            // Mode 0 uses the raw values 8 and 0, which are View.GONE and View.VISIBLE. It shows
            // the temperature curve and the day and night icons, and a tap goes to
            // CitySearchClickListener kind 0.
            if (i == 0) {
                bl.dailyPrevView.setVisibility(8);
                bl.windCurveView.setVisibility(8);
                bl.windDiImage.setVisibility(8);
                bl.windDiTv.setVisibility(8);
                bl.dailyItemCurveTemp.setVisibility(0);
                bl.ivDay.setVisibility(0);
                bl.ivNight.setVisibility(0);
                bl.tvWindLevel.setVisibility(8);
                // A new listener is set on every bind so a recycled row never keeps the listener
                // of a previous day.
                root.setOnClickListener(new CitySearchClickListener (this, 0, day));
            } else if (i == 1) {
                // Mode 1 shows the wind curve, direction and level, and a tap opens the wind
                // direction dialog through ConstellationClickListener kind 0.
                root.setOnClickListener(new ConstellationClickListener(this, 0, day));

                bl.dailyPrevView.setVisibility(View.GONE);
                bl.windCurveView.setVisibility(View.VISIBLE);
                bl.windDiImage.setVisibility(View.VISIBLE);
                bl.windDiTv.setVisibility(View.VISIBLE);

                bl.precipitationDayProbView.setVisibility(View.GONE);
                bl.precipitationNightProbView.setVisibility(View.GONE);
                bl.ivDay.setVisibility(View.GONE);
                bl.ivNight.setVisibility(View.GONE);
                bl.dailyItemCurveTemp.setVisibility(View.GONE);
                bl.tvWindLevel.setVisibility(View.VISIBLE);
            } else if (i == 2) {
                // Mode 2 leaves only dailyPrevView visible among these views.
                bl.dailyPrevView.setVisibility(View.VISIBLE);
                bl.windCurveView.setVisibility(View.GONE);
                bl.windDiImage.setVisibility(View.GONE);
                bl.windDiTv.setVisibility(View.GONE);

                bl.precipitationDayProbView.setVisibility(View.GONE);
                bl.precipitationNightProbView.setVisibility(View.GONE);
                bl.ivDay.setVisibility(View.GONE);
                bl.ivNight.setVisibility(View.GONE);
                bl.dailyItemCurveTemp.setVisibility(View.GONE);
                bl.tvWindLevel.setVisibility(View.GONE);

                // Data sources 3 and 4 get NoOpClickListener, which still replaces any listener a
                // recycled row carried.
                if (WeatherDataManager.getDataSource() != 3 &&
                        WeatherDataManager.getDataSource() != 4) {
                    root.setOnClickListener(new MultiActionClickListener(this, 0, day));
                    return;
                }
                root.setOnClickListener(new NoOpClickListener());
            }
        }
    }

    public DailyForecastAdapter(Context context, int i) {
        this.displayMode = 0;
        this.context = context;
        this.items = new ArrayList<DailyForecast>();
        this.displayMode = i;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int pos) {
        // Ids are each day's time, so two days with equal time share an id.
        return ((DailyForecast) items.get(pos)).time;
    }

    @Override
    public void onBindViewHolder(DailyViewHolder holder, int position, List<Object> list) {
        // A payload list whose first entry equals "UI" refreshes only the mode-dependent views and
        // listeners. An empty list, or any other first entry, falls through to the full bind.
        if (!ListUtils.isEmpty(list) && list.get(0).equals("UI")) {
            holder.bindData((DailyForecast) items.get(position));
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(DailyViewHolder holder, int position) {
        DailyViewHolder daily = holder;
        DailyForecastAdapter weak = daily.adapter;
        DailyForecast day = (DailyForecast) weak.items.get(position);
        LayoutMainHolderDailyItemBinding blk = daily.binding;
        // Row 0 is labelled with the today string; every other row shows hourFormat applied to the
        // day's time.
        if (position == 0) {
            blk.tvWeekDay.setText(R.string.today);
        } else {
            blk.tvWeekDay.setText(weak.hourFormat.format(new Date(day.time)));
        }

        blk.tvDate.setText(weak.dateFormat.format(new Date(day.time)));

        // The probability is truncated to int, so 9.9 becomes 9 and stays hidden while 45.6 shows
        // "45%". Hiding uses 4, View.INVISIBLE, so the row keeps its space.
        int pop = (int) day.dayPrecipProbability;
        if (pop >= 10 && WeatherUtils.isPrecipitationCode(day.dayWeatherCode)) {
            blk.precipitationDayProbView.setVisibility(0);
            blk.precipitationDayProbTv.setText(pop + "%");
        } else {
            blk.precipitationDayProbView.setVisibility(4);
        }
        int pop0 = (int) day.nightPrecipProbability;
        if (pop0 >= 10 && WeatherUtils.isPrecipitationCode(day.nightWeatherCode)) {
            blk.precipitationNightProbView.setVisibility(0);
            blk.precipitationNightProbTv.setText(pop0 + "%");
        } else {
            blk.precipitationNightProbView.setVisibility(4);
        }
        // Day and night animations are chosen from their weather codes, and whether they play
        // follows ThemeUtils.isAnimationEnabled for the context.
        String str15 = LottieAnimations.getAnimationFileName(day.dayWeatherCode);
        Context context = weak.context;
        boolean play = ThemeUtils.isAnimationEnabled(context);
        LottieAnimations.loadAnimationWithPlayFlag(blk.ivDay, str15, play);
        String str16 = LottieAnimations.getAnimationFileName(day.nightWeatherCode);
        LottieAnimations.loadAnimationWithPlayFlag(blk.ivNight, str16, ThemeUtils.isAnimationEnabled(context));
        TempCurveData tempCurveData = weak.tempCurveData;
        if (tempCurveData != null) {
            // setCurveData receives the whole dataset plus this row's position.
            blk.dailyItemCurveTemp.setCurveData(tempCurveData, position);

            blk.dailyItemCurveTemp.setCurveSteps(8);
            // -1 as a color int is opaque white.
            blk.dailyItemCurveTemp.setCurveTextColor(-1);
            blk.dailyItemCurveTemp.setCurveTextColor2(-1);
        }
        TempCurveData windCurveData = weak.windCurveData;
        if (windCurveData != null) {
            SingleCurveView windCurveView = blk.windCurveView;
            // The wind curve view's fields are assigned directly, so postInvalidate is what makes
            // it redraw with the new values.
            windCurveView.index = position;
            windCurveView.primaryValues = windCurveData.primaryValues;
            windCurveView.secondaryValues = windCurveData.secondaryValues;
            windCurveView.postInvalidate();

            blk.windCurveView.setCurveSteps(6);
            blk.windCurveView.setCurveTextColor(-1);
        }
        // Data point 15 supplies the wind text, with 16 as the fallback; if neither exists, the
        // text view is left unchanged. Under data source 3 each hyphen becomes a line break, so
        // "a-b" shows as two lines.
        DataPoint point = day.getDataPoint(15);
        if (point != null) {
            String windDesc = ((int)WeatherDataManager.getDataSource() == 3) ? point.value.replace("-","\n") : point.value;
            blk.windDiTv.setText(windDesc);
        } else {
            DataPoint point1 = day.getDataPoint(16);
            if (point1 != null) {
                String windDesc2 = ((int)WeatherDataManager.getDataSource() == 3) ? point1.value.replace("-","\n") : point1.value;
                blk.windDiTv.setText(windDesc2);
            }
        }

        DataPoint point2 = day.getDataPoint(14);
        if (point2 != null) {
            // The value of data point 14 is parsed as a float and offset by 135 for the arrow
            // rotation, so "90" gives 225. A non-numeric value throws NumberFormatException.
            float windDeg = 135.0f + Float.parseFloat(point2.value);
            blk.windDiImage.setRotation(windDeg);
        }

        DataPoint point3 = day.getDataPoint(13);
        if (point3 != null) {
            // Data point 13 is parsed as a double and run through convertWindSpeed. The result is
            // mapped to a level and turned into text using the row's context.
            double windSpeed = Double.parseDouble(point3.value);
            String windLevel = TemperatureFormat.getWindLevelText(holder.itemView.getContext(),
                    TemperatureFormat.toWindLevel(TemperatureFormat.convertWindSpeed(windSpeed)));
            blk.tvWindLevel.setText(windLevel);
        }
        // The bars use the same truncated probabilities as the precipitation labels.
        blk.dayChartBar.setProgress(pop);
        blk.dayChartBar.setTextColor(-1);
        blk.nightChartBar.setProgress(pop0);
        blk.nightChartBar.setTextColor(-1);
        holder.bindData(day);
    }

    @androidx.annotation.NonNull
    @Override
    public DailyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_main_holder_daily_item, parent, false);
        return new DailyForecastAdapter.DailyViewHolder( view );
    }

    /**
     * The caller's elements are copied into items, so later changes to the caller's list are not
     * seen. notifyDataSetChanged then rebinds every row with the new curves.
     */
    public void setData(List<DailyForecast> list, TempCurveData tempCurveData, TempCurveData windCurveData) {
        ArrayList<DailyForecast> mList = this.items;
        mList.clear();
        mList.addAll(list);
        this.tempCurveData = tempCurveData;
        this.windCurveData = windCurveData;
        notifyDataSetChanged();
    }
}
