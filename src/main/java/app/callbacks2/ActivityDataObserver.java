/*
 * LiveData observer whose `type` picks the activity `activity` is cast to and how the new value is
 * applied. Type 0 queues a volcano WeatherRunnable after 500 ms. Type 1 rebuilds the news adapter
 * list with null ad slots, then posts ActivityUiRunnable type 1 after 1500 ms to hide the progress
 * bar. Any other type looks up the reported city's daily forecast, sets the title, and builds the
 * chart list on the shared scheduled executor. Only the default branch checks its value for null.
 */
package app.callbacks2;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.databinding.ActivityJmaVolcanoBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityMsnNewsBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityJmaVolcanoBase;
import com.fenvaro.weather.databinding.ActivityWeatherDailyBaseBinding;
import com.fenvaro.weather.ui.activity.ActivityWeatherDaily;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;

import app.weather.ui.AppExecutors;
import app.weather.ui.TemperatureFormat;
import app.weather.util.ListUtils;
import app.weather.util.WeatherUtils;
import formatting.DateFormats;
import app.chart.TempCurveData;
import news.NewsAdapter;

public final class ActivityDataObserver implements androidx.lifecycle.Observer {

    public final com.fenvaro.weather.base.ui.BaseActivity activity;
    public final int type;

    public ActivityDataObserver(com.fenvaro.weather.base.ui.BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Task codes passed on: 0 to WeatherRunnable and 1 to ActivityUiRunnable, whose case 1
        // hides the news progress bar.
        int volcanoTaskType = 0;
        int newsTaskType = 1;
        List list = null;
        com.fenvaro.weather.base.ui.BaseActivity baseActivity = this.activity;
        switch (this.type) {
            case 0:
                WeatherReport weatherReport = (WeatherReport) obj;
                int volcanoDefaultIndex = ActivityJmaVolcanoBase.DEFAULT_INDEX;
                ActivityJmaVolcanoBase activityJmaVolcanoBase = (ActivityJmaVolcanoBase) baseActivity;
                ((ActivityJmaVolcanoBaseBinding) activityJmaVolcanoBase.binding).activityRoot.postDelayed(new WeatherRunnable(activityJmaVolcanoBase, volcanoTaskType, weatherReport), 500L);
                return;
            case 1:
                ArrayList arrayList = (ArrayList) obj;
                com.fenvaro.weather.base.ui.activity.ActivityMsnNewsBase activityMsnNewsBase = (com.fenvaro.weather.base.ui.activity.ActivityMsnNewsBase) baseActivity;
                NewsAdapter newsAdapter = activityMsnNewsBase.newsAdapter;
                newsAdapter.getClass();
                // Placeholders are inserted into this copy, not into the observed list; a null
                // value throws here.
                ArrayList newItems = new ArrayList(arrayList);
                // The adapter is marked loaded before its items are replaced.
                newsAdapter.loaded = true;
                ArrayList adapterItems = newsAdapter.items;
                adapterItems.clear();
                int size = newItems.size();
                int adInterval = newsAdapter.adInterval;
                // Slot count uses integer division on the size before any insert; an adInterval of
                // 0 throws ArithmeticException.
                int slotCount = size / adInterval;
                // insert null placeholder slots at regular intervals
                for (int index = 0; index < slotCount; index++) {
                    // The extra `+ index` skips the nulls already inserted, keeping adInterval
                    // real items between slots. Example: adStartIndex 2, adInterval 5, 12 items
                    // gives 2 slots. A null goes in at 2 (size becomes 13), then at 2 + 1 + 5 = 8,
                    // leaving five items at positions 3 to 7.
                    int slotPosition = (newsAdapter.adStartIndex + index) + (index * adInterval);
                    // The bound is the growing list's size; a slot at or past the end is skipped
                    // rather than appended.
                    if (slotPosition < newItems.size()) {
                        newItems.add(slotPosition, null);
                    }
                }
                adapterItems.addAll(newItems);
                // The adapter redraws only after its item list has been fully replaced.
                newsAdapter.refresh();
                ((ActivityMsnNewsBaseBinding) activityMsnNewsBase.binding).recyclerNews.postDelayed(new ActivityUiRunnable(newsTaskType, activityMsnNewsBase), 1500L);
                return;
            default:
                WeatherReport currentReport = (WeatherReport) obj;
                int dailyDefaultIndex = ActivityWeatherDaily.DEFAULT_INDEX;
                ActivityWeatherDaily activityWeatherDaily = (ActivityWeatherDaily) baseActivity;
                activityWeatherDaily.getClass();
                // A null report leaves the screen as it is.
                if (currentReport != null) {
                    int cityId = currentReport.city.id;
                    WeatherReport report = WeatherDataManager.getReport(cityId);
                    if (report != null) {
                        // The first lookup builds hourly items from the recent daily entries and
                        // the upcoming hourly entries, then releases the report.
                        list = WeatherUtils.subListFromRecentHour(report.getDailyList());
                        WeatherUtils.fixLeadingItem(WeatherUtils.buildHourlyItems(list, WeatherUtils.trimToUpcoming(report.getHourlyList())));
                        report.release();
                    }
                    // A fresh lookup follows when the first found nothing or holds a different
                    // city id.
                    if (report == null || report.city.id != cityId) {
                        report = WeatherDataManager.getReport(cityId);
                    }
                    if (report != null) {
                        if (report != null) {
                            list = WeatherUtils.subListFromRecentHour(report.getDailyList());
                        }
                        // The title and chart are only set when the daily list from the recent
                        // hour is non-empty.
                        if (!ListUtils.isEmpty(list)) {
                            String title = activityWeatherDaily.getString(R.string.go_weather_forecast_15_days) + " \u00b7 " + report.city.name;
                            ((ActivityWeatherDailyBaseBinding) activityWeatherDaily.binding).titleView.tvTitle.setText(title);
                            // The chart gets at most 72 entries; for example, 100 entries become
                            // subList(0, 72), a view backed by the source list.
                            List limitedList = list.size() > 72 ? list.subList(0, 72) : list;
                            SimpleDateFormat timeFormat = DateFormats.getTimeFormat();
                            SimpleDateFormat dateFormat = DateFormats.getDateFormat();
                            // Both formats are set to the city's time zone so times show in the
                            // city's local time.
                            timeFormat.setTimeZone(report.city.timeZone);
                            dateFormat.setTimeZone(report.city.timeZone);
                            // The dailyId extra from the launching intent, possibly null, is
                            // handed to the builder.
                            String stringExtra = activityWeatherDaily.getIntent().getStringExtra("dailyId");
                            String[][] labels = TemperatureFormat.LABELS;
                            TempCurveData tempCurveData = new TempCurveData();
                            // The list is built off the main thread on the shared scheduled
                            // executor, with mode 1.
                            AppExecutors.getInstance().scheduledExecutor.execute(new ListBuilderTask(activityWeatherDaily, limitedList, stringExtra, tempCurveData, timeFormat, dateFormat, 1));
                        }
                    }
                }
                return;
        }
    }
}
