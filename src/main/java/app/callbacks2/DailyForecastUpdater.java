/*
 * Pushes a prepared daily forecast list, its two date formats and its temperature curve into a
 * daily screen's tab and pager adapters, then reveals the content. The mode picks the screen type:
 * 0 expects an ActivityWeatherDailyBase, and any other value expects an ActivityWeatherDaily. A
 * mismatched activity throws ClassCastException inside run. Both paths replace each adapter's list
 * before calling notifyDataSetChanged, select the activity's stored tab, show the app bar and hide
 * the loading bar.
 */
package app.callbacks2;

import com.fenvaro.weather.databinding.ActivityWeatherDailyBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherDailyBase;
import com.fenvaro.weather.ui.activity.ActivityWeatherDaily;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import app.adapters.DailyForecastAdapter2;
import app.adapters.DailyAdapter;
import adapter.DailyPagerAdapter;
import adapter.DailyTabAdapter;
import app.chart.TempCurveData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public final class DailyForecastUpdater implements Runnable {
    public final int mode;
    public final BaseActivity activity;
    public final SimpleDateFormat weekDayFormat;
    public final SimpleDateFormat dateFormat;
    /**
     * Forecast entries shared by both adapters. run copies the elements into each adapter's own
     * list, so every adapter keeps its existing list object.
     */
    public final List forecasts;
    public final TempCurveData curveData;

    public DailyForecastUpdater(BaseActivity baseActivity, SimpleDateFormat simpleDateFormat, SimpleDateFormat simpleDateFormat2, List list, TempCurveData tempCurveData, int i) {
        this.mode = i;
        this.activity = baseActivity;
        this.weekDayFormat = simpleDateFormat;
        this.dateFormat = simpleDateFormat2;
        this.forecasts = list;
        this.curveData = tempCurveData;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ActivityWeatherDailyBase activityWeatherDailyBase = (ActivityWeatherDailyBase) activity;
                DailyTabAdapter dailyAdapter = activityWeatherDailyBase.tabAdapter;
                // Mode 0 takes the animated-icon flag from the activity's setting, while the other
                // mode always sets it to true.
                boolean animIconEnabled = activityWeatherDailyBase.isAnimIconEnabled();
                dailyAdapter.weekDayFormat = weekDayFormat;
                dailyAdapter.dateFormat = dateFormat;
                dailyAdapter.animIconEnabled = animIconEnabled;
                ArrayList items = dailyAdapter.items;
                // Clearing before addAll makes the tab list hold exactly the new forecasts instead
                // of appending them to a previous load. An empty forecasts list leaves the tab
                // strip empty.
                items.clear();
                List list = forecasts;
                items.addAll(list);
                dailyAdapter.curveData = curveData;
                dailyAdapter.notifyDataSetChanged();
                // The pager adapter receives the same forecast entries as the tab adapter, so page
                // positions line up with tab positions.
                DailyPagerAdapter evvaRenAdapter = activityWeatherDailyBase.pagerAdapter;
                ArrayList pagerItems = evvaRenAdapter.items;
                pagerItems.clear();
                pagerItems.addAll(list);
                evvaRenAdapter.notifyDataSetChanged();
                ((ActivityWeatherDailyBaseBinding) activityWeatherDailyBase.binding).evvaRen.setCurrentItem(activityWeatherDailyBase.currentTab, false);
                ((ActivityWeatherDailyBaseBinding) activityWeatherDailyBase.binding).appBar.setVisibility(0);
                ((ActivityWeatherDailyBaseBinding) activityWeatherDailyBase.binding).loadingBar.setVisibility(8);
                return;
            }
            default: {
                ActivityWeatherDaily activityWeatherDaily = (ActivityWeatherDaily) activity;
                DailyForecastAdapter2 dailyForecastAdapter2 = activityWeatherDaily.tabAdapter;
                dailyForecastAdapter2.weekDayFormat = weekDayFormat;
                SimpleDateFormat simpleDateFormat3 = dailyForecastAdapter2.dateFormat = dateFormat;
                dailyForecastAdapter2.animIconEnabled = true;
                List list2 = forecasts;
                dailyForecastAdapter2.dailyForecastItems.clear();
                dailyForecastAdapter2.dailyForecastItems.addAll(list2);
                dailyForecastAdapter2.curveData = curveData;
                dailyForecastAdapter2.notifyDataSetChanged();
                // expandAll is true for every data source except 4. It is set before the pager is
                // refilled and notified, so the rebuilt pages see the new value.
                activityWeatherDaily.pagerAdapter.expandAll = WeatherDataManager.getDataSource() != 4;
                DailyAdapter dailyForecastPagerAdapter = activityWeatherDaily.pagerAdapter;
                // The pager's own date and time formats take the time zone of the date format
                // passed in, so pager text uses the same zone as the tab strip.
                TimeZone timeZone = simpleDateFormat3.getTimeZone();
                dailyForecastPagerAdapter.dateFormat.setTimeZone(timeZone);
                dailyForecastPagerAdapter.timeFormat.setTimeZone(timeZone);
                ArrayList pagerItems = dailyForecastPagerAdapter.items;
                pagerItems.clear();
                pagerItems.addAll(list2);
                dailyForecastPagerAdapter.notifyDataSetChanged();
                ((com.fenvaro.weather.databinding.ActivityWeatherDailyBaseBinding) activityWeatherDaily.binding).evvaRen.setCurrentItem(activityWeatherDaily.selectedTab, false);
                ((com.fenvaro.weather.databinding.ActivityWeatherDailyBaseBinding) activityWeatherDaily.binding).appBar.setVisibility(0);
                ((com.fenvaro.weather.databinding.ActivityWeatherDailyBaseBinding) activityWeatherDaily.binding).loadingBar.setVisibility(8);
                return;
            }
        }
    }
}
