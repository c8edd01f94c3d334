/*
 * Binds each DailyForecast in items to one page with a day card and a night card: a day-count
 * label, temperatures, short and long descriptions, sun and moon arcs, icons and a detail list.
 * For the sun and moon views, onBindViewHolder looks up the city's WeatherReport through
 * WeatherDataManager. If that is missing it uses the first stored report, and if none exist it
 * uses latitude and longitude 0,0 in the device zone. Every bind builds fresh HourlyDetailAdapter
 * instances for the two detail lists. Their open-more buttons get ExpandClickListener and
 * AlertClickListener, which set an adapter's expanded flag, refresh it and hide the button.
 */
package app.adapters;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.ui.TemperatureFormat;
import app.weather.util.LottieAnimations;

import com.fenvaro.weather.R;
import com.fenvaro.weather.databinding.LayoutDailyPageItemBinding;
import com.fenvaro.weather.ui.activity.ActivityWeatherDaily;

import fenvaro.lib.weather.weather_data.WeatherReport;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import detail.DetailItem;

import forecast.DailyForecast;
import forecast.DataPoint;
import forecast.LocationInfo;

import formatting.DateFormats;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

import dimen.DimenUtils;
import app.weather.util.ListUtils;

/**
 * Daily forecast pages, each with a day card and a night card.
 */
public final class DailyAdapter extends RecyclerView.Adapter {

    public final ActivityWeatherDaily activity;
    /**
     * Read by position on every bind. A null entry makes the bind return early, so a recycled page
     * keeps whatever it showed before.
     */
    public final ArrayList<DailyForecast> items;
    public final SimpleDateFormat timeFormat;
    /**
     * Passed to both the day and the night sun view on every bind.
     */
    public final SimpleDateFormat dateFormat;

    /** Load animated icons by weather code instead of the static icon resources. */
    public final boolean useIconUrls;
    /** When false, every detail list is shown in full and the "open more" buttons are hidden. */
    public boolean expandAll;
    /** Divider color for the card. */
    public int dividerColor = Color.parseColor("#30000000");

    /**
     * The divider color replaces the field's default. useIconUrls and expandAll start true, so
     * icons come from animations and detail lists start capped at eight rows with their open-more
     * buttons visible.
     */
    public DailyAdapter(ActivityWeatherDaily a, int dividerColor) {
        this.activity = a;
        this.items = new ArrayList<>();
        this.timeFormat = DateFormats.getTimeFormat();
        this.dateFormat = DateFormats.getShortDateFormat();
        this.dividerColor = dividerColor;
        this.useIconUrls = true;
        this.expandAll = true;
    }

    @Override public int getItemCount() { return items.size(); }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the item view itself.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int vtype) {
        return new DailyViewHolder(LayoutInflater.from(activity)
                .inflate(R.layout.layout_daily_page_item, parent, false));
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder h, int pos) {
        DailyViewHolder holder = (DailyViewHolder) h;
        DailyForecast itemData = items.get(pos);
        if (itemData == null) return;

        LayoutDailyPageItemBinding b = holder.binding;

        // "今天" for position 0 else "第N天"
        if (pos == 0) {
            b.dailyDay.dayCountTv.setText(activity.getString(R.string.common_today));
        } else {
            // The template carries the literal 100 as a placeholder, and replace swaps it for the
            // position: position 3 yields the template text with 3 in that spot.
            String format = activity.getString(R.string.daily_forecast_day_count);
            format = format.replace("100", pos + "");
            b.dailyDay.dayCountTv.setText(format);
        }

        b.dailyDay.tempTv.setText(TemperatureFormat.formatTemperature(itemData.maxTemp));
        b.dailyNight.tempTv.setText(TemperatureFormat.formatTemperature(itemData.minTemp));

        b.dailyDay.descTv.setText(itemData.dayDesc);
        b.dailyNight.descTv.setText(itemData.nightDesc);

        // Day long/short desc (View.GONE if identical)
        String dayDesc = itemData.dayDesc;
        String dayLongDesc = itemData.dayLongDesc;
        // The long text is shown only when it is non-empty and differs from the short text.
        // dayDesc must be non-null here, because equals is called on it.
        if (TextUtils.isEmpty(dayLongDesc) || dayDesc.equals(dayLongDesc)) {
            b.dailyDay.longDescTv.setVisibility(View.GONE);
        } else {
            b.dailyDay.longDescTv.setVisibility(View.VISIBLE);
            b.dailyDay.longDescTv.setText(dayLongDesc);
        }

        String nightDesc = itemData.nightDesc;
        String nightLongDesc = itemData.nightLongDesc;
        if (TextUtils.isEmpty(nightLongDesc) || nightDesc.equals(nightLongDesc)) {
            b.dailyNight.longDescTv.setVisibility(View.GONE);
        } else {
            b.dailyNight.longDescTv.setVisibility(View.VISIBLE);
            b.dailyNight.longDescTv.setText(nightLongDesc);
        }

        // Set the daily sun data
        b.dailyDay.sunView.sunIconResId = 2131689541;
        b.dailyDay.sunView.moonRiseSetResId = 2131689538;
        b.dailyDay.sunView.setSimpleDateFormat(dateFormat);
        WeatherReport report =
                WeatherDataManager.getReport(itemData.cityId);
        // Fallback order: this city's report with the forecast's own time; else the first stored
        // report's location at the current time; else 0,0 in the device time zone at the current
        // time.
        if (report == null) {
            ArrayList<WeatherReport> reportEntities = WeatherDataManager.getAllReports();
            if (ListUtils.isEmpty(reportEntities)) {
                b.dailyDay.sunView.updateSunTimes(0.0, 0.0, System.currentTimeMillis(), TimeZone.getDefault());
            } else {
                LocationInfo locationInfo = reportEntities.get(0).location;
                b.dailyDay.sunView.updateSunTimes(locationInfo.latitude, locationInfo.longitude, System.currentTimeMillis(), locationInfo.timeZone);
            }
        } else {
            LocationInfo locationInfo = report.location;
            b.dailyDay.sunView.updateSunTimes(locationInfo.latitude, locationInfo.longitude, itemData.time, locationInfo.timeZone);
        }
        // Draw the default sun/moon icon only for the "today" card
        b.dailyDay.sunView.setDrawSunMoonIcon(pos == 0);

        // Set the overnight sun data
        b.dailyNight.sunView.sunIconResId = 2131689541;
        b.dailyNight.sunView.moonRiseSetResId = 2131689538;
        b.dailyNight.sunView.setSimpleDateFormat(dateFormat);
        // The report is looked up again for the night card's moon times, with the same fallback
        // chain as the day card.
        WeatherReport report2 =
                WeatherDataManager.getReport(itemData.cityId);
        if (report2 == null) {
            ArrayList<WeatherReport> reports = WeatherDataManager.getAllReports();
            if (ListUtils.isEmpty(reports)) {
                b.dailyNight.sunView.updateMoonTimes(0.0, 0.0, System.currentTimeMillis(), TimeZone.getDefault());
            } else {
                LocationInfo locationInfo = reports.get(0).location;
                b.dailyNight.sunView.updateMoonTimes(locationInfo.latitude, locationInfo.longitude, System.currentTimeMillis(), locationInfo.timeZone);
            }
        } else {
            LocationInfo locationInfo = report2.location;
            b.dailyNight.sunView.updateMoonTimes(locationInfo.latitude, locationInfo.longitude, itemData.time, locationInfo.timeZone);
        }
        b.dailyNight.sunView.setDrawSunMoonIcon(pos == 0);

        // Icons: animations looked up by weather code, or static icon resources
        if (useIconUrls) {
            {
                // The weather code picks an animation file name, which is then loaded into the
                // card's image view; the else branch uses the forecast's static resource ids
                // instead.
                String animationFileName =
                        LottieAnimations.getAnimationFileName(itemData.dayIconCode);
                LottieAnimations.loadAnimation(b.dailyDay.iconImage, animationFileName);
            }
            {
                String animationFileName =
                        LottieAnimations.getAnimationFileName(itemData.nightIconCode);
                LottieAnimations.loadAnimation(b.dailyNight.iconImage, animationFileName);
            }
        } else {
            b.dailyDay.iconImage.setImageResource(itemData.dayIconRes);
            b.dailyNight.iconImage.setImageResource(itemData.nightIconRes);
        }

        // Detail rows
        HourlyDetailAdapter dAdapter = new HourlyDetailAdapter(activity);
        b.dailyDay.detailRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        ArrayList<DetailItem> dlist = new ArrayList<>();
        // Iterates over a copy of dayDetails. Each DataPoint becomes a DetailItem with its name
        // resolved through the activity and its value formatted by TemperatureFormat.
        for (DataPoint itemDataPoint : new ArrayList<>(itemData.dayDetails)) {
            dlist.add(DetailItem.of(itemDataPoint.type,
                    activity.getString(itemDataPoint.nameRes),
                    itemDataPoint.iconRes,
                    TemperatureFormat.formatDataPoint(itemDataPoint)));
        }
        dAdapter.items.clear();
        dAdapter.items.addAll(dlist);
        b.dailyDay.detailRv.setAdapter(dAdapter);

        HourlyDetailAdapter nAdapter = new HourlyDetailAdapter(activity);
        // Without night data, the night list and its button are hidden, and nAdapter stays empty
        // and is never attached.
        if (itemData.hasNight) {
            b.dailyNight.detailRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            ArrayList<DetailItem> nlist = new ArrayList<>();
            for (DataPoint itemDataPoint : itemData.nightDetails) {
                nlist.add(DetailItem.of(itemDataPoint.type,
                        activity.getString(itemDataPoint.nameRes),
                        itemDataPoint.iconRes,
                        TemperatureFormat.formatDataPoint(itemDataPoint)));
            }
            nAdapter.items.clear();
            nAdapter.items.addAll(nlist);
            b.dailyNight.detailRv.setAdapter(nAdapter);
            b.dailyNight.detailRv.setVisibility(View.VISIBLE);
            b.dailyNight.openMoreBtn.setVisibility(View.VISIBLE);
        } else {
            b.dailyNight.detailRv.setVisibility(View.GONE);
            b.dailyNight.openMoreBtn.setVisibility(View.GONE);
        }

        // When expandAll is false, both lists are expanded right away and both buttons hidden. The
        // night adapter is only touched when it was filled.
        if (!expandAll) {
            dAdapter.expanded = true;
            dAdapter.notifyDataSetChanged();
            if (itemData.hasNight) {
                nAdapter.expanded = true;
                nAdapter.notifyDataSetChanged();
            }
            b.dailyDay.openMoreBtn.setVisibility(View.GONE);
            b.dailyNight.openMoreBtn.setVisibility(View.GONE);
        } else {
            b.dailyDay.openMoreBtn.setVisibility(dAdapter.expanded ? View.GONE : View.VISIBLE);
            if (itemData.hasNight) {
                b.dailyNight.openMoreBtn.setVisibility(dAdapter.expanded ? View.GONE : View.VISIBLE);
            } else {
                b.dailyNight.openMoreBtn.setVisibility(View.GONE);
            }
            // Both listeners use kind 0. The day button expands dAdapter. The night button expands
            // nAdapter only when the forecast has night data, and hides the night button either
            // way.
            b.dailyDay.openMoreBtn.setOnClickListener(new ExpandClickListener(holder, dAdapter, 0));
            b.dailyNight.openMoreBtn.setOnClickListener(new AlertClickListener(holder, itemData, nAdapter, 0));
        }

        // Applied on every bind, so a new dividerColor shows on the next rebind.
        b.dailyDivider.setBackgroundColor(dividerColor);
    }

    /**
     * Inner holder that caches the page's view binding, so views are looked up once per inflation.
     */
    public final class DailyViewHolder extends RecyclerView.ViewHolder {
        public final LayoutDailyPageItemBinding binding;
        public DailyViewHolder(View v) {
            super(v);
            binding = LayoutDailyPageItemBinding.bind(v);
        }
    }
}
