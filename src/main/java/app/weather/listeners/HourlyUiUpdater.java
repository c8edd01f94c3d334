/*
 * Applies the data prepared by HourlyDataTask to the hourly screen on the UI thread. It fills the
 * tab adapter with formats, day headers, the temperature curve and the items, then refills the
 * pager adapter. Finally it jumps the pager to the chosen hour and swaps the loading bar for the
 * app bar.
 */
package app.weather.listeners;

import android.view.View;

import app.chart.TempCurveData;
import app.weather.ui.ThemeUtils;

import com.fenvaro.weather.databinding.ActivityWeatherHourlyBaseBinding;
import com.fenvaro.weather.ui.activity.ActivityWeatherHourly;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class HourlyUiUpdater implements Runnable {
    public final ActivityWeatherHourly hourly;
    public final boolean firstLoad;
    public final SimpleDateFormat timeFormat;
    public final SimpleDateFormat dayFormat;
    public final ArrayList markers;
    public final List items;
    public final TempCurveData chart;

    public HourlyUiUpdater(ActivityWeatherHourly hourly, boolean firstLoad, SimpleDateFormat timeFormat, SimpleDateFormat dayFormat, ArrayList markers, List items, TempCurveData chart) {
        this.hourly = hourly;
        this.firstLoad = firstLoad;
        this.timeFormat = timeFormat;
        this.dayFormat = dayFormat;
        this.markers = markers;
        this.items = items;
        this.chart = chart;
    }

    @Override
    public void run() {
        // The same flag feeds isDaytime here and useWindIcon on the pager adapter.
        hourly.tabAdapter.isDaytime = firstLoad;
        // HourlyDataTask sets selectedIndex to the last hour before the first midnight, or leaves
        // it with its earlier value when no midnight was found.
        int today = hourly.selectedIndex;
        boolean useWeatherIcons = ThemeUtils.isDarkMode(hourly);

        hourly.tabAdapter.timeFormat = this.timeFormat;
        hourly.tabAdapter.dateFormat = this.dayFormat;
        hourly.tabAdapter.todayIndex = today;
        hourly.tabAdapter.headers = this.markers;
        hourly.tabAdapter.curveData = this.chart;
        hourly.tabAdapter.useWeatherIcons = useWeatherIcons;
        hourly.tabAdapter.items.clear();
        hourly.tabAdapter.items.addAll(this.items);
        hourly.tabAdapter.notifyDataSetChanged();

        hourly.pagerAdapter.useWindIcon = firstLoad;
        // The pager keeps its own time pattern but now formats in the same zone as the day labels.
        hourly.pagerAdapter.timeFormat.setTimeZone(dayFormat.getTimeZone());
        hourly.pagerAdapter.items.clear();
        hourly.pagerAdapter.items.addAll(this.items);
        // Both adapters are refilled before the pager moves, so currentIndex points into the new
        // item list.
        hourly.pagerAdapter.notifyDataSetChanged();

        ((ActivityWeatherHourlyBaseBinding) hourly.binding).hourlyPager.setCurrentItem(hourly.currentIndex, false);

        ((ActivityWeatherHourlyBaseBinding) hourly.binding).appBar.setVisibility(View.VISIBLE);
        ((ActivityWeatherHourlyBaseBinding) hourly.binding).loadingBar.setVisibility(View.GONE);
    }
}
