/*
 * Shows one day's forecast details as a vertical RecyclerView list. onAttach reads the city and
 * day ids, and loadData finds the matching DailyForecast and sets a time format in the city's
 * zone. loadData then attaches a new DailyForecastAdapter and runs a DataLoadTask on the shared
 * scheduled executor, which is followed by posting updateRunnable to the handler. updateRunnable
 * copies the fragment's items into the adapter, guarded by the adapter's expanded flag, and
 * buildHourlyItems turns the day's or night's data points into adapter items.
 */
package app.weather.daily;

import formatting.DateFormats;

import tasks.DataLoadTask;

import app.weather.ui.AppExecutors;
import app.weather.util.ForecastUtils;
import app.weather.util.ListUtils;

import evvaren.DailyForecastAdapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvaro.weather.base.databinding.FragmentWeatherDailyItem2BaseBinding;
import com.fenvaro.weather.base.ui.BaseFragment;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherDailyBase;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataConfig;
import fenvaro.lib.weather.weather_data.WeatherReport;

import forecast.DailyForecast;
import forecast.DataPoint;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DailyRecyclerFragment extends BaseFragment<FragmentWeatherDailyItem2BaseBinding> {

    public String dailyId;
    public int cityId;
    public SimpleDateFormat timeFormat;
    public DailyForecast daily;
    public boolean animIcon;

    public final ArrayList<DailyForecastAdapter.DailyItem> items = new ArrayList<>();
    public DailyForecastAdapter adapter;
    public static final ArrayList<View> cachedViews = new ArrayList<>();
    /**
     * Created without a Looper argument, so it posts to the thread that constructed the fragment,
     * and updateRunnable runs there.
     */
    public final Handler handler = new Handler();
    /**
     * Fills the adapter only while its expanded flag is false and then sets the flag, so later
     * posts change nothing. It clears the adapter list, copies the current contents of items and
     * reports them as inserted from position 0; for example, four items give
     * notifyItemRangeInserted(0, 4).
     */
    public final Runnable updateRunnable = new Runnable() {
        @Override
        public final void run() {
            DailyForecastAdapter dailyAdapter = adapter;
            SimpleDateFormat format = timeFormat;
            ArrayList<DailyForecastAdapter.DailyItem> newItems = items;
            if (!dailyAdapter.expanded) {
                dailyAdapter.dateFormat = format;

                ArrayList items = dailyAdapter.items;
                items.clear();
                items.addAll(newItems);
                dailyAdapter.notifyItemRangeInserted(0, items.size());
                dailyAdapter.expanded = true;
            }
        }
    };

    /**
     * Returns an empty list when daily is null. isAll selects a copy of dayDetails; otherwise
     * nightDetails is used when hasHourly is set, and nothing when it is not. Each row holds one
     * point because spanLimit is i + 1, so three points give three type-0 DailyItems, each with
     * daily as its day and a one-element hours list.
     */
    public final ArrayList<DailyForecastAdapter.DailyItem> buildHourlyItems(boolean isAll) {
        ArrayList<DailyForecastAdapter.DailyItem> itemList = new ArrayList<>();
        if (daily == null) return itemList;

        // Xây danh sách điểm dữ liệu
        List<DataPoint> points;
        if (isAll) {
            ArrayList<DataPoint> tempPoints = daily.dayDetails;
            points = new ArrayList<>(tempPoints);
        } else {
            if (daily.hasHourly) {
                points = daily.nightDetails;
            } else {
                points = new ArrayList<>();
            }
        }
        int j;
        for (int i = 0; i < points.size(); i = j) {
            ArrayList<DataPoint> rowHours = new ArrayList<>();
            int spanLimit = i + 1;
            // The inner loop leaves j at i + 1, which becomes the next i.
            for (j = i; j < spanLimit; j++) {
                if (j < points.size()) {
                    rowHours.add(points.get(j));
                }
            }
            Context context = getContext();
            WeakReference<Context> ctx = new WeakReference<>(context);

            // Tạo DailyItem chứa 1 "List<DataPoint>"
            DailyForecastAdapter.DailyItem itemGrid = new DailyForecastAdapter.DailyItem(0);
            itemGrid.day = daily;
            itemGrid.hours = rowHours;

            itemList.add(itemGrid);
        }
        return itemList;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments cityId stays 0 and dailyId stays null, so the id lookup below cannot
        // match.
        if (getArguments() != null) {
            cityId = getArguments().getInt("city_id", -1);
            dailyId = getArguments().getString("dailyId", "");
        }
    }

    @Override
    public final void loadData() {
        // Same lookup as the detail page: merge and prepare the report's lists, clear its cache,
        // reread the daily list and take the first entry whose id equals dailyId.
        if (daily == null) {
            if (cityId == -1) {
                return;
            }
            WeatherReport report = WeatherDataManager.getReport(cityId);
            List<DailyForecast> dailyds;
            if (report == null) {
                dailyds = null;
            } else {
                dailyds = ForecastUtils.toList(report.getDailyList());
                ForecastUtils.prepare(ForecastUtils.merge(dailyds, ForecastUtils.toHourlyList(report.getHourlyList())));
                report.clearCache();
            }
            if (report != null) {
                dailyds = ForecastUtils.toList(report.getDailyList());
            }
            if (!ListUtils.isEmpty(dailyds))
                for (DailyForecast d : dailyds) {
                    if (d.id.equals(dailyId)) {
                        daily = d;
                        break;
                    }
                }
        }

        if (daily == null) {
            return;
        }

        if (getActivity() == null) {
            return;
        }
        animIcon = ((ActivityWeatherDailyBase) getActivity()).isAnimIcon();
        ((ActivityWeatherDailyBase) getActivity()).switchStyle();
        if (WeatherDataConfig.getTempDisplayMode() != 3) {
            WeatherDataConfig.getTempDisplayMode();
        }

        // The format takes the city's time zone when its report exists and is later handed to the
        // adapter by updateRunnable.
        timeFormat = DateFormats.getTimeFormat();
        WeatherReport report = WeatherDataManager.getReport(daily.cityId);
        if (report != null) {
            timeFormat.setTimeZone(report.info.timeZone);
        }

        ((FragmentWeatherDailyItem2BaseBinding) viewBinding).detailRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each call replaces the adapter, so the runnable posted below fills this new one.
        this.adapter = new DailyForecastAdapter(getContext());
        ((FragmentWeatherDailyItem2BaseBinding) viewBinding).detailRv.setAdapter(adapter);
        AppExecutors appExecutors = AppExecutors.getInstance();
        // execute returns at once. The runnable is posted only after this task has finished.
        final DataLoadTask loadTask = new DataLoadTask(3, this);
        appExecutors.scheduledExecutor.execute(new Runnable() {
            @Override
            public void run() {
                loadTask.run();
                handler.post(updateRunnable);
            }
        });
    }

    @Override
    public final void bindListeners() {
    }
}
