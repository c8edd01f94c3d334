/*
 * Builds one page per HourlyForecast in items. Each page has a header with temperature, weather
 * icon, description, a relative hour label and the forecast time, above a grid of that hour's
 * details. The grid is a fresh HourlyDetailAdapter2 filled with DetailItems converted from
 * hourly.details, so detail taps reach HourlyDetailClickListener. columnCount and
 * useIconFromResource are read at bind time, so a change to them affects only pages bound
 * afterwards.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.ui.TemperatureFormat;
import app.weather.ui4.WeatherAnimations;

import com.fenvaro.weather.R;
import com.fenvaro.weather.databinding.BaseLayoutHourlyPageItemBinding;
import com.fenvaro.weather.ui.activity.ActivityWeatherHourly;

import formatting.DateFormats;
import detail.DetailItem;
import forecast.DataPoint;
import forecast.HourlyForecast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class HourlyPageAdapter extends RecyclerView.Adapter<HourlyPageAdapter.HourlyPageViewHolder> {

    public final ArrayList items;
    public final ActivityWeatherHourly activity;
    public final int backgroundRes;
    /**
     * The constructor sets this to true, overriding the initializer.
     */
    public boolean useIconFromResource = false;
    public boolean useWindIcon;
    public final SimpleDateFormat timeFormat;
    /**
     * Number of columns in each page's detail grid.
     */
    public int columnCount = 2;

    public final class HourlyPageViewHolder extends RecyclerView.ViewHolder {
        // the adapter that created this holder
        public final HourlyPageAdapter adapter = HourlyPageAdapter.this;
        public final BaseLayoutHourlyPageItemBinding binding;

        public HourlyPageViewHolder(View view) {
            super(view);
            binding = BaseLayoutHourlyPageItemBinding.bind(view);
        }
    }

    public HourlyPageAdapter(ActivityWeatherHourly hourlyWeatherActivity) {
        this.items = new ArrayList<HourlyForecast>();
        this.timeFormat = DateFormats.getTimeFormat();
        this.columnCount = 2;
        this.useIconFromResource = true;
        this.activity = hourlyWeatherActivity;
        this.backgroundRes = android.R.color.transparent;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(HourlyPageViewHolder holder, int position) {
        HourlyForecast hourly = (HourlyForecast) holder.adapter.items.get(position);

        // A null page returns before any view is touched.
        if (hourly == null) {
            return ;
        }

        BaseLayoutHourlyPageItemBinding blk = holder.binding;
        String temp = TemperatureFormat.formatTemperature(hourly.temperature);
        blk.viewHeader.tvMainTemp.setText(temp);
        // When true, the icon is an animation chosen from weatherCode and the negated isDay flag;
        // otherwise the static iconRes is set.
        if (useIconFromResource) {
            String iconFile = WeatherAnimations.getAnimationFileForDay(hourly.weatherCode,
                    !hourly.isDay);
            WeatherAnimations.bindAnimation(blk.viewHeader.ivMainIcon, iconFile);
        } else
            blk.viewHeader.ivMainIcon.setImageResource(hourly.iconRes);
        blk.viewHeader.tvMainDescribe.setText(hourly.description);

        if (position > 0) {
            // The "100" in the tips string is replaced by the position, so page 3 shows 3 in its
            // place; page 0 shows the now string instead.
            String tips = activity.getString(R.string.daily_tips_text).replace("100", "" + position);
            blk.viewHeader.tvHowHour.setText(tips);
        } else {
            blk.viewHeader.tvHowHour.setText(R.string.now);
        }

        // Long.valueOf passes the time as a Number, which DateFormat.format reads as milliseconds.
        blk.viewHeader.tvDate.setText(timeFormat.format(Long.valueOf(hourly.time)));

        List<DetailItem> list = new ArrayList<>();

        // The loop walks a copy of details. Each DataPoint becomes a DetailItem of the same type,
        // with its name resolved to text and its value formatted by
        // TemperatureFormat.formatDataPoint.
        for (DataPoint dataPoint : new ArrayList<>(hourly.details)) {
            int resId = dataPoint.iconRes;
            String str = activity.getString(dataPoint.nameRes);
            String str2 = TemperatureFormat.formatDataPoint(dataPoint);
            list.add(DetailItem.of(dataPoint.type, str, resId, str2));
        }

        // A new layout manager and adapter are created on every bind, so a recycled page never
        // shows another hour's cells.
        blk.viewHourWeatherRv.setLayoutManager(new GridLayoutManager(activity, columnCount));
        HourlyDetailAdapter2 hourlyDetailAdapter = new HourlyDetailAdapter2(activity);
        hourlyDetailAdapter.items.clear();
        hourlyDetailAdapter.items.addAll(list);
        blk.viewHourWeatherRv.setAdapter(hourlyDetailAdapter);
        // When backgroundRes is nonzero, the grid gets it as background plus 20 px padding left
        // and right and 30 px top and bottom; the constructor sets it to the platform transparent
        // color.
        if (backgroundRes != 0) {
            blk.viewHourWeatherRv.setBackgroundResource(backgroundRes);
            int dp10 = 20;
            int dp10_ = 30;
            blk.viewHourWeatherRv.setPadding(dp10, dp10_, dp10, dp10_);
        }
    }

    public HourlyPageAdapter.HourlyPageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.base_layout_hourly_page_item, viewGroup, false);
        return new HourlyPageAdapter.HourlyPageViewHolder( view );
    }
}
