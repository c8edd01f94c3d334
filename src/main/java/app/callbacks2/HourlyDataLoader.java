/*
 * Builds everything the hourly screen needs from a list of hourly forecasts: section headers at
 * each midnight, converted temperature and feels-like values, and a TempCurveData holding pixel
 * coordinates for both curves. It runs as a task that HourlyDataObserver submits to an executor.
 * It also records on the activity the tab that matches the intent's hourlyId and the hour before
 * the first midnight. The finished data goes to HourlyUiUpdater through runOnUiThread, so adapters
 * and views are only touched there.
 */
package app.callbacks2;

import android.graphics.PointF;
import android.text.TextUtils;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherHourlyBase;

import app.chart.TempCurveData;
import app.chart.TempCurvePoint;
import app.hourly.HeaderEntry;
import dimen.DimenUtils;
import app.weather.ui.AppSettings;
import app.weather.ui.TemperatureFormat;
import forecast.HourlyForecast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class HourlyDataLoader implements Runnable {
    public final ActivityWeatherHourlyBase activity;
    /**
     * Hourly forecasts in display order. Each index becomes a tab, a chart column and, at
     * midnight, a header position.
     */
    public final List hours;
    public final SimpleDateFormat dateFormat;
    public final SimpleDateFormat timeFormat;

    public HourlyDataLoader(ActivityWeatherHourlyBase activityWeatherHourlyBase, List list, SimpleDateFormat simpleDateFormat, SimpleDateFormat simpleDateFormat2) {
        activity = activityWeatherHourlyBase;
        hours = list;
        dateFormat = simpleDateFormat;
        timeFormat = simpleDateFormat2;
    }

    @Override
    public final void run() {
        int i = ActivityWeatherHourlyBase.DEFAULT_TAB_INDEX;
        ActivityWeatherHourlyBase activityWeatherHourlyBase = activity;
        // Id of the hour to open on. When it is null, no tab is matched and currentTab keeps its
        // value.
        String stringExtra = activityWeatherHourlyBase.getIntent().getStringExtra("hourlyId");
        String[][] unitNames = TemperatureFormat.UNIT_NAMES;
        TempCurveData tempCurveData = new TempCurveData();
        ArrayList temps = new ArrayList();
        ArrayList feelsLikeTemps = new ArrayList();
        ArrayList headers = new ArrayList();
        List list = hours;
        int size = list.size();
        SimpleDateFormat headerFormat = timeFormat;
        SimpleDateFormat hourFormat = dateFormat;
        int index = 0;
        while (index < size) {
            HourlyForecast hourlyForecast = (HourlyForecast) list.get(index);
            // If several entries share the id, the last match wins.
            if (stringExtra != null && stringExtra.equals(hourlyForecast.id)) {
                activityWeatherHourlyBase.currentTab = index;
            }
            String hourText = hourFormat.format(new Date(hourlyForecast.time));
            // Index 0 always gets a header at x 0 with a fixed string resource, whatever its hour.
            // Later headers appear only where the formatted hour reads "00:00" or "12 AM".
            if (index == 0) {
                String string = activityWeatherHourlyBase.getString(2131888590);
                headers.add(new HeaderEntry(0, 0, string));
            } else if ("00:00".equals(hourText) || "12 AM".equals(hourText)) {
                // remember the hour before the first midnight
                if (activityWeatherHourlyBase.pendingTab == -1) {
                    activityWeatherHourlyBase.pendingTab = index - 1;
                }
                String headerText = headerFormat.format(new Date(hourlyForecast.time));
                // The header x is the column's left edge in pixels. At 70 dp per column and a
                // density of 2, index 5 gives 140 * 5 = 700. The second value is the index of the
                // hour just before midnight.
                headers.add(new HeaderEntry((int) (DimenUtils.dpToPx(70.0f) * index), index - 1, headerText));
            }
            // Values are stored as TemperatureFormat.convert returns them, so the curve and its
            // labels share one scale.
            temps.add(Integer.valueOf(TemperatureFormat.convert(hourlyForecast.temperature)));
            feelsLikeTemps.add(Integer.valueOf(TemperatureFormat.convert(hourlyForecast.feelsLike)));
            index++;
        }
        // A font scale of -1 falls back to 1.0, and any other value is multiplied by 1.2.
        // scaleFactor multiplies by 1.2 again, so a stored scale of 1.0 gives a divisor of 1.44
        // and the fallback gives 1.2.
        float fontScale = AppSettings.getFontScale() == -1.0f ? 1.0f : AppSettings.getFontScale() * 1.2f;
        int itemWidth = (int) DimenUtils.dpToPx(70.0f);
        int chartHeight = (int) DimenUtils.dpToPx(100.0f);
        float scaleFactor = fontScale * 1.2f;
        int padding = (int) DimenUtils.dpToPx(35.0f);
        // With no hours, the curve data stays as constructed and only the handoff to the UI
        // happens.
        if (temps.size() != 0) {
            tempCurveData.count = temps.size();
            tempCurveData.highPoints = new ArrayList();
            tempCurveData.lowPoints = new ArrayList();
            // The extremes start at the opposite int limits so the first value replaces both. The
            // second loop widens them with feels-like values, so both curves share one vertical
            // scale.
            tempCurveData.maxValue = Integer.MIN_VALUE;
            tempCurveData.minValue = Integer.MAX_VALUE;
            for (int j = 0; j < tempCurveData.count; j++) {
                int temp = ((Integer) temps.get(j)).intValue();
                if (temp > tempCurveData.maxValue) {
                    tempCurveData.maxValue = temp;
                }
                if (temp < tempCurveData.minValue) {
                    tempCurveData.minValue = temp;
                }
            }
            for (int j = 0; j < tempCurveData.count; j++) {
                int feelsLike = ((Integer) feelsLikeTemps.get(j)).intValue();
                if (feelsLike > tempCurveData.maxValue) {
                    tempCurveData.maxValue = feelsLike;
                }
                if (feelsLike < tempCurveData.minValue) {
                    tempCurveData.minValue = feelsLike;
                }
            }
            // The spread is stretched by 1.5. For example, temperatures 20 and 22 with feels-like
            // 18 and 25 give min 18, max 25 and range 10.5. At density 1 the usable height is 100
            // - 35 = 65, so unit is about 6.19 px per degree.
            float range = (tempCurveData.maxValue - tempCurveData.minValue) * 1.5f;
            // Equal values everywhere give a zero range. Without this fallback, unit would be
            // infinite, and a zero offset times it would make y NaN.
            if (range == 0.0f) {
                range = 1.0f;
            }
            float usableHeight = chartHeight - padding;
            float unit = Math.abs(usableHeight) / range;
            tempCurveData.highLabels = new ArrayList();
            tempCurveData.lowLabels = new ArrayList();
            boolean rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
            for (int j = 0; j < tempCurveData.count; j++) {
                float highOffset = ((Integer) temps.get(j)).intValue() - tempCurveData.minValue;
                TempCurvePoint tempCurvePoint = new TempCurvePoint();
                float offsetX = j * itemWidth;
                float x = padding + offsetX;
                // Higher values give smaller y. Continuing the example with scaleFactor 1.2, 20
                // degrees has offset 2, so y = 100 - (2 * 6.19 + 35) / 1.2 ≈ 60.5, while the
                // minimum of 18 gives 100 - 35 / 1.2 ≈ 70.8.
                float highY = chartHeight - ((highOffset * unit) + padding) / scaleFactor;
                // Left to right, x is padding + j * itemWidth, which gives 35, 105 and so on at
                // density 1. In right-to-left locales it is (itemWidth - padding) - j * itemWidth
                // instead.
                PointF highPoint = new PointF(rtl ? (itemWidth - padding) - offsetX : x, highY);
                tempCurveData.highPoints.add(highPoint);
                tempCurvePoint.point = highPoint;
                // Both points of a column take the curve data's label and keep their own integer
                // value for display.
                String label = tempCurvePoint.label = tempCurveData.label;
                tempCurvePoint.value = ((Integer) temps.get(j)).intValue();
                tempCurveData.highLabels.add(tempCurvePoint);
                // maxY and minY track the largest and smallest y over both curves, truncated to
                // int. They are compared against whatever values the fresh TempCurveData starts
                // with.
                if (tempCurveData.maxY < highPoint.y) {
                    tempCurveData.maxY = (int) highPoint.y;
                }
                if (tempCurveData.minY > highY) {
                    tempCurveData.minY = (int) highPoint.y;
                }
                float lowOffset = ((Integer) feelsLikeTemps.get(j)).intValue() - tempCurveData.minValue;
                TempCurvePoint lowCurvePoint = new TempCurvePoint();
                float lowY = chartHeight - ((lowOffset * unit) + padding) / scaleFactor;
                if (rtl) {
                    x = (itemWidth - padding) - offsetX;
                }
                PointF lowPoint = new PointF(x, lowY);
                tempCurveData.lowPoints.add(lowPoint);
                lowCurvePoint.point = lowPoint;
                lowCurvePoint.label = label;
                lowCurvePoint.value = ((Integer) feelsLikeTemps.get(j)).intValue();
                tempCurveData.lowLabels.add(lowCurvePoint);
                if (tempCurveData.maxY < lowPoint.y) {
                    tempCurveData.maxY = (int) lowPoint.y;
                }
                if (tempCurveData.minY > lowY) {
                    tempCurveData.minY = (int) lowPoint.y;
                }
            }
        }
        // Hands the formats, headers, original list and curve data to HourlyUiUpdater. currentTab
        // and pendingTab are written on the activity before this post, so the UI step can read
        // them.
        activityWeatherHourlyBase.runOnUiThread(new HourlyUiUpdater(activityWeatherHourlyBase, hourFormat, headerFormat, headers, list, tempCurveData));
    }
}
