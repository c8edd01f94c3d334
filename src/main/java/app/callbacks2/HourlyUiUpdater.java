/*
 * Applies the results built by HourlyDataLoader to the hourly screen after being posted with
 * runOnUiThread. It fills the tab adapter with formats, header entries, curve data and the hour
 * list, then refills the pager adapter with the same hours. Finally it selects the pager page and
 * swaps the loading bar for the app bar.
 */
package app.callbacks2;

import com.fenvaro.weather.databinding.ActivityWeatherHourlyBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHourlyBase;

import adapters.DateFormatProvider;
import adapters.HourlyTabAdapter;
import app.chart.TempCurveData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class HourlyUiUpdater implements Runnable {
    public final ActivityWeatherHourlyBase activity;
    public final SimpleDateFormat dateFormat;
    public final SimpleDateFormat timeFormat;
    /**
     * Header entries from HourlyDataLoader: the leading one at 0 plus a pixel position and hour
     * index for each midnight.
     */
    public final ArrayList hourlyItems;
    public final List hours;
    public final TempCurveData chartData;

    public HourlyUiUpdater(ActivityWeatherHourlyBase activityWeatherHourlyBase, SimpleDateFormat simpleDateFormat, SimpleDateFormat simpleDateFormat2, ArrayList arrayList, List list, TempCurveData tempCurveData) {
        activity = activityWeatherHourlyBase;
        dateFormat = simpleDateFormat;
        timeFormat = simpleDateFormat2;
        hourlyItems = arrayList;
        hours = list;
        chartData = tempCurveData;
    }

    @Override
    public final void run() {
        ActivityWeatherHourlyBase activityWeatherHourlyBase = activity;
        HourlyTabAdapter hourlyTabAdapter = activityWeatherHourlyBase.tabAdapter;
        int pendingTab = activityWeatherHourlyBase.pendingTab;
        boolean animIconEnabled = activityWeatherHourlyBase.isAnimIconEnabled();
        hourlyTabAdapter.dateFormat = dateFormat;
        hourlyTabAdapter.timeFormat = timeFormat;
        // The tab adapter's current tab is the hour before the first midnight found by the loader.
        // The pager below opens at the activity's currentTab, matched from the intent's hourlyId,
        // so the two can differ.
        hourlyTabAdapter.currentTab = pendingTab;
        hourlyTabAdapter.hourlyItems = hourlyItems;
        hourlyTabAdapter.curveData = chartData;
        hourlyTabAdapter.animIconEnabled = animIconEnabled;
        ArrayList tabItems = hourlyTabAdapter.items;
        // Clearing before addAll replaces the previous hours instead of appending them, and both
        // adapters receive the same entries.
        tabItems.clear();
        List list = hours;
        tabItems.addAll(list);
        hourlyTabAdapter.notifyDataSetChanged();
        DateFormatProvider hourlyPagerAdapter = activityWeatherHourlyBase.pagerAdapter;
        // Pager times use the same time zone as the header format, so the two views agree.
        hourlyPagerAdapter.timeFormat.setTimeZone(timeFormat.getTimeZone());
        ArrayList pagerItems = hourlyPagerAdapter.items;
        pagerItems.clear();
        pagerItems.addAll(list);
        hourlyPagerAdapter.notifyDataSetChanged();
        ((ActivityWeatherHourlyBaseBinding) activityWeatherHourlyBase.binding).hourlyPager.setCurrentItem(activityWeatherHourlyBase.currentTab, false);
        ((ActivityWeatherHourlyBaseBinding) activityWeatherHourlyBase.binding).appBar.setVisibility(0);
        ((ActivityWeatherHourlyBaseBinding) activityWeatherHourlyBase.binding).loadingBar.setVisibility(8);
    }
}
