/*
 * Background step that turns a forecast list into temperature-curve data and passes it to a
 * DailyForecastUpdater for the UI. Mode 0 serves ActivityWeatherDailyBase and any other mode
 * serves ActivityWeatherDaily. Both paths collect converted maximum and minimum temperatures in
 * list order, select the tab whose forecast id matches selectedId, size the curve, then return to
 * the main thread: mode 0 through runOnUiThread, the other through the main executor.
 */
package app.callbacks2;

import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherDailyBase;
import com.fenvaro.weather.ui.activity.ActivityWeatherDaily;

import forecast.DailyForecast;

import app.chart.TempCurveData;

import app.weather.ui.AppExecutors;
import app.weather.ui.AppSettings;
import dimen.DimenUtils;
import app.weather.ui.TemperatureFormat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class ListBuilderTask
    implements Runnable {
    /**
     * Chooses the path; activity must be of the matching type, because run casts it without
     * checking.
     */
    public final int mode;
    public final BaseActivity activity;
    /**
     * Read as DailyForecast elements through an unchecked conversion.
     */
    public final List items;
    public final String selectedId;
    public final TempCurveData result;
    public final SimpleDateFormat dateFormat;
    public final SimpleDateFormat timeFormat;

    public ListBuilderTask(BaseActivity activity, List items, String selectedId, TempCurveData result, SimpleDateFormat dateFormat, SimpleDateFormat timeFormat, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.items = items;
        this.selectedId = selectedId;
        this.result = result;
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
    }

    @Override
    public final void run() {
        float defaultScale = 1.0F;
        BaseActivity owner = this.activity;
        switch(this.mode) {
            case 0: {
                int defaultIndex = ActivityWeatherDailyBase.defaultIndex;
                ActivityWeatherDailyBase dailyBase = (ActivityWeatherDailyBase)owner;
                ArrayList list = new ArrayList();
                ArrayList list2 = new ArrayList();
                List<DailyForecast> forecasts = this.items;

                for(int index = 0; index < forecasts.size(); ++index) {
                    DailyForecast dailyForecast = forecasts.get(index);
                    // The last forecast whose id equals selectedId sets the tab; a null selectedId
                    // or no match leaves currentTab unchanged. This write happens on the worker
                    // thread.
                    if (selectedId != null && selectedId.equals(dailyForecast.id)) {
                        dailyBase.currentTab = index;
                    }

                    // The max and min lists stay index-aligned with forecasts, one entry per day.
                    list.add(TemperatureFormat.convert(dailyForecast.maxTemp));
                    list2.add(TemperatureFormat.convert(dailyForecast.minTemp));
                }

                // A setting of -1 gives 1.0, and any other value is multiplied by 1.2. build then
                // gets a further 1.2 factor, so a setting of 1.0 yields 1.44 and -1 yields 1.2.
                float fontScale = AppSettings.getFontScale() != -1.0F ? AppSettings.getFontScale() * 1.2F : defaultScale;
                // The curve height range is 70 dp to 100 dp, converted to pixels for this device.
                int minHeight = (int)DimenUtils.dpToPx(70.0F);
                int maxHeight = (int)DimenUtils.dpToPx(100.0F);
                TempCurveData tempCurveData = this.result;
                tempCurveData.build(list, list2, minHeight, maxHeight, fontScale * 1.2F);
                // The caller's TempCurveData is filled before the UI updater receives it.
                dailyBase.runOnUiThread(new DailyForecastUpdater(dailyBase, this.dateFormat, this.timeFormat, forecasts, tempCurveData, 0));
                return;
            }

            default: {
                int defaultIndex = ActivityWeatherDaily.DEFAULT_INDEX;
                ActivityWeatherDaily daily = (ActivityWeatherDaily)owner;
                ArrayList list1 = new ArrayList();
                ArrayList list = new ArrayList();
                List<DailyForecast> forecasts = this.items;

                for(int index = 0; index < forecasts.size(); ++index) {
                    DailyForecast forecast = forecasts.get(index);
                    if (selectedId != null && selectedId.equals(forecast.id)) {
                        daily.selectedTab = index;
                    }

                    list1.add(TemperatureFormat.convert(forecast.maxTemp));
                    list.add(TemperatureFormat.convert(forecast.minTemp));
                }

                float fontScale = AppSettings.getFontScale() != -1.0F ? AppSettings.getFontScale() * 1.2F : defaultScale;
                int minHeight = (int)DimenUtils.dpToPx(70.0F);
                int maxHeight = (int)DimenUtils.dpToPx(100.0F);
                TempCurveData tempCurveData = this.result;
                tempCurveData.build(list1, list, minHeight, maxHeight, fontScale * 1.2F);
                // Same work as mode 0, but the hand-off goes through the app's main executor and
                // uses updater variant 1.
                AppExecutors.getInstance().mainExecutor.execute(new DailyForecastUpdater(daily, this.dateFormat, this.timeFormat, forecasts, tempCurveData, 1));
                return;
            }
        }
    }
}
