/*
 * Observer with two modes for detail screens. Mode 0 takes the hourly screen's WeatherReport,
 * reloads the city's report, sets the title, caps the upcoming hours at 72, and starts
 * HourlyDataLoader on the shared scheduled executor with formats set to the city's time zone. Any
 * other mode applies an observed drawable id as the window background of an
 * ActivitySwitchDatasourceDetailBase. The activity must match the mode, or the cast throws
 * ClassCastException.
 */
package app.callbacks2;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.databinding.ActivityWeatherHourlyBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHourlyBase;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;

import formatting.DateFormats;
import app.weather.ui.AppExecutors;
import app.weather.util.ListUtils;
import app.weather.util.WeatherUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public final class HourlyDataObserver implements Observer {
    public final int mode;
    public final BaseActivity activity;

    public HourlyDataObserver(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        List upcomingHourly;
        BaseActivity baseActivity = activity;
        switch (this.mode) {
            case 0:
                final WeatherReport weatherReport = (WeatherReport) obj;
                int i = ActivityWeatherHourlyBase.DEFAULT_TAB_INDEX;
                ActivityWeatherHourlyBase activityWeatherHourlyBase = (ActivityWeatherHourlyBase) baseActivity;
                activityWeatherHourlyBase.getClass();
                // A null report ends the call without touching the screen.
                if (weatherReport != null) {
                    final int cityId = weatherReport.city.id;
                    // The first lookup computes upcoming hours and releases the report. It is
                    // replaced by a second lookup when it is missing or when its city id differs.
                    WeatherReport report = WeatherDataManager.getReport(cityId);
                    if (report != null) {
                        List recentList = WeatherUtils.subListFromRecentHour(report.getDailyList());
                        upcomingHourly = WeatherUtils.trimToUpcoming(report.getHourlyList());
                        WeatherUtils.fixLeadingItem(WeatherUtils.buildHourlyItems(recentList, upcomingHourly));
                        report.release();
                    } else {
                        upcomingHourly = null;
                    }
                    if (report == null || report.city.id != cityId) {
                        report = WeatherDataManager.getReport(cityId);
                    }
                    if (report != null) {
                        if (report != null) {
                            // Upcoming hours are recomputed from the report finally chosen, so an
                            // empty result stops before the title or the loader are touched.
                            upcomingHourly = WeatherUtils.trimToUpcoming(report.getHourlyList());
                        }
                        if (ListUtils.isEmpty(upcomingHourly)) {
                            return;
                        }
                        // The title is a string resource, a middle dot separator and the city
                        // name.
                        String str = activityWeatherHourlyBase.getString(2131888326) + " · " + report.city.name;
                        ((ActivityWeatherHourlyBaseBinding) activityWeatherHourlyBase.binding).titleView.tvTitle.setText(str);
                        activityWeatherHourlyBase.refreshData();
                        // At most 72 hours are shown. A 100-entry list is cut to indices 0 to 71
                        // as a subList view of that list.
                        if (upcomingHourly.size() > 72) {
                            upcomingHourly = upcomingHourly.subList(0, 72);
                        }
                        final SimpleDateFormat timeFormat = DateFormats.getTimeFormat();
                        final SimpleDateFormat dateFormat = DateFormats.getDateFormat();
                        // Both formats use the city's time zone, so headers and hour labels show
                        // the city's local time rather than the device's.
                        timeFormat.setTimeZone(report.city.timeZone);
                        dateFormat.setTimeZone(report.city.timeZone);
                        // Chart building runs on the executor, and HourlyDataLoader posts its own
                        // UI update back to the activity.
                        AppExecutors.getInstance().scheduledExecutor.execute(new HourlyDataLoader(activityWeatherHourlyBase, upcomingHourly, timeFormat, dateFormat));
                        return;
                    }
                    return;
                }
                return;
            default:
                Integer num = (Integer) obj;
                int defaultIndex = ActivitySwitchDatasourceDetailBase.DEFAULT_INDEX;
                Activity activity = (ActivitySwitchDatasourceDetailBase) baseActivity;
                activity.getClass();
                int intValue = num.intValue();
                // The value -1 signals no resource, so the background is left as it is.
                if (intValue != -1) {
                    activity.getWindow().setBackgroundDrawableResource(intValue);
                    return;
                }
                return;
        }
    }
}
