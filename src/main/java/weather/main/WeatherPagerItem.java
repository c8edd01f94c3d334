/*
 * Drives one page of the main weather pager: it binds the page layout, fills a vertical
 * RecyclerView through WeatherCardAdapter, and keeps the cards in step with the WeatherReport of
 * the page's city. refreshIfStale picks the report, attaches a WeatherUpdateListener, and then
 * either redraws from cached data or asks the report to update. The listener's success and failure
 * callbacks then redraw the cards, stop the pull-to-refresh animation, refresh the notification
 * and widgets, and hand the page state to the activity for its background. Time stamps and the
 * data-source version held here decide when a refresh is due, and release drops the page's pending
 * delayed tasks.
 */
package weather.main;

import app.weather.ui.AppSettings;

import citydata.CityWeatherBuilder;

import app.adapters.WeatherCardAdapter;

import app.callbacks2.ActivityTaskRunnable;

import app.ui.dispatch.ViewClickDispatcher;

import app.weather.util.ListUtils;

import app.widget.remote.TaskRegistry;

import app.widget.provider.WidgetProviderInfo;

import forecast.LocationInfo;

import fenvaro.lib.weather.weather_data.WeatherReport;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import display.DarkModeState;

import notification.NotificationHelper;

import pulldown.PagerRefreshListener;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvaro.weather.databinding.LayoutWeatherMainPagerItemBinding;
import com.fenvaro.weather.ui.activity.ActivityWeatherMain;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public final class WeatherPagerItem {
    /**
     * Held weakly so a page does not keep the activity alive; refreshIfStale and the listener
     * callbacks call get() without a check, so they rely on the activity still existing.
     */
    public final WeakReference<ActivityWeatherMain> activity;
    public final View layout;
    public final LayoutWeatherMainPagerItemBinding binding;
    /**
     * At most one listener, registered on the report in its weatherData field; attachListener and
     * detachListener keep that pairing.
     */
    public WeatherUpdateListener listener;
    /**
     * Created lazily by getPageState and then reused; the adapter draws its cards from it.
     */
    public CityWeatherBuilder pageState;
    public int cityId;
    /**
     * Milliseconds of the last full update. The value 0 means none yet, and refreshWeather fills
     * it in on first use.
     */
    public long lastUpdateTime;
    /**
     * Data-source version seen at the last full update. A mismatch makes refreshIfStale force a
     * refresh and makes a successful update hide the data-source prompt.
     */
    public int dataVersion = WeatherDataManager.getDataSourceVersion();


    public final int pageIndex;
    /**
     * Milliseconds of the last redraw, compared against a 10-minute window in refreshIfStale.
     */
    public long lastRefreshTime;
    public final WeatherCardAdapter adapter;
    /**
     * Running sum of negated vertical scroll deltas, kept by WeatherScrollListener and compared
     * with the prompt's bottom edge.
     */
    public int scrollOffset = 0;
    /**
     * When true, the next update carrying bit 8 shows the data-source prompt if it is hidden; that
     * update then resets it to false.
     */
    public boolean pendingLayout = false;
    /**
     * Runs the delayed task that loadWeather posts; release clears every message it holds.
     */
    public final Handler handler = new Handler();
    /**
     * Last dark-mode value applied; the observer compares against it so a repeated value does not
     * redraw the list.
     */
    public boolean darkMode;

    public WeatherPagerItem(ActivityWeatherMain activity, View layout, int pageIndex) {
        this.darkMode = DarkModeState.enabled;
        Observer darkModeObserver = new Observer() {
            @Override
            public final void onChanged(Object o) {
                Boolean isDark = (Boolean) o;
                WeatherPagerItem pager = WeatherPagerItem.this;
                if (pager.darkMode != isDark.booleanValue()) {
                    pager.darkMode = isDark;
                    pager.adapter.notifyDataSetChanged();
                }
            }
        };
        this.activity = new WeakReference<>(activity);
        this.layout = layout;
        this.pageIndex = pageIndex;
        this.binding = LayoutWeatherMainPagerItemBinding.bind(layout);
        Context context = this.activity.get();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        this.binding.weatherMainRecycler.setLayoutManager(layoutManager);
        // Keeps up to 20 offscreen card views before they go to the recycled pool.
        this.binding.weatherMainRecycler.setItemViewCacheSize(20);
        this.binding.weatherMainRecycler.setDrawingCacheEnabled(true);
        // 1048576 equals View.DRAWING_CACHE_QUALITY_HIGH.
        this.binding.weatherMainRecycler.setDrawingCacheQuality(1048576);
        Math.random();
        Math.random();
        // The adapter holds only a weak reference back to this page.
        adapter = new WeatherCardAdapter(new WeakReference<>(this));
        binding.weatherMainRecycler.setAdapter(adapter);
        binding.datasourceWantChangeLayout.setOnClickListener(new ViewClickDispatcher(16, this));
        binding.weatherMainRefresh.setOnRefreshListener(new PagerRefreshListener(this));
        binding.weatherMainRecycler.addOnScrollListener(new WeatherScrollListener(this));
        // The dark-mode observer is tied to the activity's lifecycle and is registered only while
        // the activity is still reachable.
        if (this.activity.get() != null) {
            DarkModeState.enabledLiveData.observe(this.activity.get(), darkModeObserver);
        }
    }

    /**
     * Reuses one CityWeatherBuilder per page and stamps it with the given city on each call, so
     * anyone already holding it sees the new city too.
     */
    public CityWeatherBuilder getPageState(int cityId) {
        if (pageState == null) {
            pageState = new CityWeatherBuilder();
        }
        pageState.setCityId(cityId);
        return pageState;
    }

    /**
     * Skips the change notice while RecyclerView is computing a layout, since notifying then
     * throws IllegalStateException.
     */
    public void updateItem(int position) {
        if (adapter == null) {
            return;
        }
        if (binding.weatherMainRecycler.isComputingLayout()) {
            return;
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * Null reports are ignored. When the list can be notified, the page state for the report's
     * city becomes the adapter's data and every card is redrawn, and item 5 is also notified with
     * the REFRESH_RADAR payload.
     */
    public void loadWeather(WeatherReport report) {
        if (report == null) {
            return;
        }
        if (!binding.weatherMainRecycler.isComputingLayout() && adapter != null) {
            CityWeatherBuilder state = getPageState(report.city.id);
            pageState = state;
            WeatherCardAdapter adapter = this.adapter;
            adapter.weatherData = state;
            adapter.notifyDataSetChanged();
            adapter.notifyItemRangeChanged(5, 1, "REFRESH_RADAR");
            if (!binding.weatherMainRecycler.isComputingLayout() && this.adapter != null) {
                adapter.notifyItemRangeChanged(5, 1, "REFRESH_RADAR");
            }
        }
        // Whether or not the list was redrawn, a task of kind 5 runs on this page half a second
        // later; release cancels it if it is still pending.
        ActivityTaskRunnable updateTask = new ActivityTaskRunnable(5, this);
        this.handler.postDelayed(updateTask, 500L);
    }

    /** The data source shown changed: the page's cards (air quality, data source) are drawn anew. */
    public void updateAirQuality() {
        if (adapter != null && !binding.weatherMainRecycler.isComputingLayout()) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The screen goes away: the page's pending tasks are dropped. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Removes and clears the listener only when it is bound to a report; a listener with no report
     * stays in place.
     */
    public void detachListener() {
        if (this.listener != null && this.listener.weatherData != null) {
            this.listener.weatherData.removeUpdateListener(this.listener);
            this.listener = null;
        }
    }

    /**
     * The report is asked which parts under flag set 328 are outdated. With none outdated, the
     * cached data is drawn, the refresh animation finishes as a success after 500 ms, and
     * DelayedRefresh fires 1.5 s later. Otherwise the report updates those parts, and the listener
     * callbacks finish the work.
     */
    public void refreshWeather(WeatherReport weatherReport) {
        int updateFlags = weatherReport.getOutdatedFlags(328);
        if (updateFlags == 0) {
            // Seeds both time stamps on the first call, so the staleness checks in refreshIfStale
            // have a baseline.
            if (lastUpdateTime == 0L) {
                lastUpdateTime = System.currentTimeMillis();
                lastRefreshTime = System.currentTimeMillis();
            }
            loadWeather(weatherReport);
            binding.weatherMainRefresh.finishRefresh(500, true, false);
            binding.weatherMainRefresh.postDelayed(new DelayedRefresh(), 1500L);
        } else {
            // Bit 8, the same bit onUpdateSucceed treats as a full update, plays the
            // pull-to-refresh animation without the layout firing its own refresh callback.
            if ((updateFlags & 8) != 0) {
                binding.weatherMainRefresh.autoRefreshAnimationOnly();
            }
            weatherReport.update(updateFlags, true);
        }
    }

    /**
     * Looks up the report for the stored city. If there is none, it takes the city the activity
     * has selected for this page index and tries again, and returns when there is still no report.
     */
    public void refreshIfStale(boolean b) {
        WeatherReport weatherReport = WeatherDataManager.getReport(this.cityId);
        if (weatherReport == null) {
            LocationInfo selectedCity = this.activity.get().getSelectedCity(pageIndex);
            if (selectedCity != null) {
                this.cityId = selectedCity.id;
            }
            weatherReport = WeatherDataManager.getReport(this.cityId);
        }
        if (weatherReport == null) {
            return;
        }
        // The listener is attached before any refresh, so the update's callbacks reach this page.
        attachListener(weatherReport);
        // A true b or a changed data-source version always goes to refreshWeather, as does an
        // empty hourly or daily list.
        if (!b && dataVersion == WeatherDataManager.getDataSourceVersion()) {
            if (!ListUtils.isEmpty(weatherReport.getHourlyList())) {
                if (!ListUtils.isEmpty(weatherReport.getDailyList())) {
                    // More than 20 minutes (1,200,000 ms) since the last update refreshes. Failing
                    // that, more than 10 minutes (600,000 ms) since the last redraw only redraws
                    // from cache. Example: with both stamps 15 minutes old, the cache is redrawn
                    // and lastRefreshTime reset; at 25 minutes, refreshWeather runs.
                    if (System.currentTimeMillis() - lastUpdateTime > 1200000L) {
                        refreshWeather(weatherReport);
                    } else if (System.currentTimeMillis() - lastRefreshTime > 600000L) {
                        loadWeather(weatherReport);
                        binding.weatherMainRefresh.finishRefresh(500, true, false);
                        lastRefreshTime = System.currentTimeMillis();
                    }
                    return;
                }
            }
            refreshWeather(weatherReport);
            return;
        }
        refreshWeather(weatherReport);
    }

    /**
     * One listener per page, on the report the page shows, so any update of it reaches the page,
     * the notification and the widgets, a fresh report's too, whether or not the page is selected.
     */
    public void attachListener(WeatherReport weatherReport) {
        // A listener bound to another report is detached first; a listener already on this report
        // is reused and passed to addUpdateListener again.
        if (listener != null && listener.weatherData != weatherReport) {
            detachListener();
        }
        if (listener == null) {
            listener = new WeatherUpdateListener();
        }
        listener.weatherData = weatherReport;
        weatherReport.addUpdateListener(listener);
    }

    /**
     * Receives update outcomes for weatherData and drives the outer page from them, writing its
     * fields directly.
     */
    public final class WeatherUpdateListener implements WeatherReport.UpdateListener {
        public WeatherReport weatherData;

        @Override
        public final void onUpdateFailed(int result, boolean retried) {
            WeatherPagerItem pager = WeatherPagerItem.this;
            pager.binding.weatherMainRefresh.finishRefresh(500, false, false);
            pager.loadWeather(this.weatherData);
            pager.lastUpdateTime = System.currentTimeMillis();
            pager.lastRefreshTime = System.currentTimeMillis();
            if (this.weatherData.city.id == AppSettings.getNotifyCityId()) {
                NotificationHelper.show(pager.activity.get());
            }
            pager.binding.weatherMainRefresh.postDelayed(new DelayedRefresh(), 1500);
        }

        @Override
        public final void onUpdateSucceed(int i) {
            WeatherPagerItem pager = WeatherPagerItem.this;
            int i2 = 0;
            // Bit 8 marks the update that refreshes the whole page: time stamps, cards, city id,
            // notification, widgets and the refresh animation.
            if ((i & 8) != 0) {
                pager.lastUpdateTime = System.currentTimeMillis();
                pager.lastRefreshTime = System.currentTimeMillis();
                pager.loadWeather(this.weatherData);
                pager.cityId = this.weatherData.city.id;
                if (pager.cityId == AppSettings.getNotifyCityId()) {
                    NotificationHelper.show(pager.activity.get());
                }
                int cityId = pager.cityId;
                HashSet<TaskRegistry.TaskCallback> hashSet = TaskRegistry.pendingCallbacks;
                WidgetProviderInfo.notifyCityUpdated(cityId, true);
                pager.binding.weatherMainRefresh.postDelayed(new DelayedRefresh(), 1500);
                pager.binding.weatherMainRefresh.finishRefresh(500, true, false);
                // After a data-source change the prompt is hidden. With the version unchanged and
                // pendingLayout set, a hidden prompt is scrolled back to its origin, undoing
                // WeatherScrollListener's offset, and shown. The version is then recorded for the
                // next comparison.
                if (pager.dataVersion != WeatherDataManager.getDataSourceVersion()) {
                    pager.binding.datasourceWantChangeLayout.setVisibility(View.GONE);
                } else if (pager.pendingLayout && pager.binding.datasourceWantChangeLayout.getVisibility() != View.VISIBLE) {
                    pager.binding.datasourceWantChangeLayout.scrollTo(0, 0);
                    pager.binding.datasourceWantChangeLayout.scrollBy(0, 0);
                    pager.binding.datasourceWantChangeLayout.setVisibility(View.VISIBLE);
                }
                pager.pendingLayout = false;
                pager.dataVersion = WeatherDataManager.getDataSourceVersion();
            }
            // Bit 64 redraws only cards 0 and 4 with the current page state, and is skipped while
            // a layout is being computed.
            if ((i & 64) != 0 && !pager.binding.weatherMainRecycler.isComputingLayout()) {
                WeatherReport report = this.weatherData;
                int[] positions = {0, 4};
                if (pager.adapter != null && report != null) {
                    CityWeatherBuilder state = pager.getPageState(report.city.id);
                    if (!pager.binding.weatherMainRecycler.isComputingLayout()) {
                        WeatherCardAdapter adapter = pager.adapter;
                        adapter.weatherData = state;
                        for (; i2 < 2; i2++) {
                            adapter.notifyItemChanged(positions[i2]);
                        }
                    }
                }
            }
            // Runs on every success, whatever the bits, so the activity can set a background from
            // the page state of the page's city.
            pager.activity.get().postBackgroundChange(pager.getPageState(pager.cityId));
        }
    }
}
