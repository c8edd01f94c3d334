/*
 * Runs the main weather screen: a pager holds one page per city report from WeatherDataManager,
 * and the selected city drives the title, the pager indicator, the window background and the
 * report published through WeatherState.liveData. initViews sets up the pager, registers
 * pageEventListener in ListenerRegistry and posts onCitiesRefresh, which calls updateCities to add
 * or trim pages, bind each page to its report and pick the page for currentCityId. Swipes go
 * through PageChangeListener, which saves the position and city, then schedules a page refresh and
 * a background change. The back-press and resume paths show exit, rate and ad prompts using static
 * fields on AppRateHelper, and onDestroy saves some of those fields and resets them.
 */
package com.fenvaro.weather.ui.activity;

import prefs.PrefsHelper;
import static prefs.PrefsHelper.getBoolean;
import static prefs.PrefsHelper.getLong;
import static prefs.PrefsHelper.putBoolean;
import static prefs.PrefsHelper.putInt;
import static prefs.PrefsHelper.putLong;
import static app.weather.util.ListUtils.isEmpty;

import app.weather.ui.AppSettings;
import app.weather.ui.WeatherCodeUtil;

import app.adapters.WeatherPagerAdapter;
import app.ui.listener.SwitchClickListener;

import promotion.AppInfo;
import promotion.AppInfoCallback;
import promotion.AppRateHelper;
import promotion.RateDialogListener;

import events.ActivityPlugin;
import events.ListenerRegistry;

import exit.ExitPolicy;

import errors.RateParamsException;

import app.callbacks2.WeatherMainObserver;
import app.callbacks2.ActivityUiRunnable;
import app.callbacks2.DelayedTaskRunnable;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.util.Pair;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.databinding.ActivityWeatherMainBinding;
import com.fenvaro.weather.view.widget.view.MainViewPager;
import com.fenvaro.weather.view.widget.view.RtlViewPager;
import com.fenvaro.weather.view.widget.view.ViewPagerIndicator;
import com.fenvaro.promotion.ads.helper.AdActivityHelper;
import com.google.android.gms.internal.ads.cJ;

import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity;
import fenvaro.lib.weather.weather_data.WeatherReport;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import weather.main.WeatherPagerItem;
import weather.main.BackgroundBinder;

import forecast.LocationInfo;
import forecast.HourlyForecast;
import citydata.CityWeatherBuilder;

import background.BackgroundLoader;
import app.ads.BannerAd;
import app.weather.ui.Holder;

import cache.ThemeCache;
import radar.RadarCache;
import storage.CacheManager;

import launch.LaunchState;

import theme.BackgroundState;
import app.state.WeatherState;

import app.telemetry.EventCallbacks;

import indicator.IndicatorPageListener;

import app.weather.listeners.WeatherDataChangeListener;

import app.widget.provider.WidgetProviderInfo;
import updater.WidgetUpdater;

import app.weather.ui4.ActivityLauncher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Random;

import net.fenvaro.android.xmlparser.application.AbstractApplication;
import net.fenvaro.android.xmlparser.update.UpdateManager;
import net.fenvaro.android.xmlparser.widget.dialog.ExitDialog;
import net.fenvaro.android.xmlparser.widget.dialog.RateDialog;

public class ActivityWeatherMain extends ActivityWeatherBase<ActivityWeatherMainBinding> implements AppInfoCallback {
    /**
     * Static, so every instance of this activity shares it; it guards the block in updateCities
     * that picks the selected page, title and background.
     */
    public static final Object LOCK = new Object();
    /**
     * Pager index of the page on screen. It is written by PageChangeListener, onCurrentCityChanged
     * and updateCities, and refreshCurrentPage reads it to find which page to refresh.
     */
    public int selectedPosition;
    public WeatherPagerAdapter pageAdapter;
    public ListPopupWindow popupWindow;
    /**
     * Holds the last drawable and resource id applied by postBackgroundChange, so a repeat request
     * for the same resource does nothing and a new one can crossfade from the old drawable.
     */
    public final BackgroundBinder backgroundState = new BackgroundBinder();
    public final BackgroundLoader backgroundLoader = new BackgroundLoader();
    /** The main screen's banner; it shows in binding.layoutBanner. */
    public final BannerAd bannerAd = new BannerAd();
    /** Set at start-up by DispatchRunnable. */
    public Holder holder;
    /**
     * -1 means no city chosen yet; unless a report has that id, findCityPosition resolves it to
     * page 0 the first time updateCities runs.
     */
    public int currentCityId = -1;
    public boolean resumed = false;
    /**
     * Posted with a delay by PageChangeListener, which removes any pending copy first, so only the
     * last of several quick swipes runs it.
     */
    public final ActivityUiRunnable refreshRunnable = new ActivityUiRunnable(4, this);
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, and the
     * delayed refresh runnables run there.
     */
    public final Handler handler = new Handler();

    /**
     * Cities, intents, removals and setting changes reach the activity through this object. It is
     * added to ListenerRegistry.listeners in initViews and removed in onDestroy; as an anonymous
     * inner class it holds the activity, so it must be removed there.
     */
    public final ActivityPlugin pageEventListener = new ActivityPlugin() {

        @Override
        public void onCitiesRefresh() {
            // Pages are detached first, and updateCities then attaches each remaining page to its
            // report again.
            ActivityWeatherMain.this.refreshAllPages();
            ActivityWeatherMain.this.updateCities(WeatherDataManager.getAllReports());
        }

        @Override
        public void onNewIntent(Intent intent, boolean z) {
            // The method ends with setIntent(null), so later calls that pass getIntent() return
            // here and each intent's extras are handled once.
            if (intent == null) return;

            int cityId = intent.getIntExtra("city_id", -1);
            // When a city id is given, its page is selected without animation and its report is
            // published. If the id is not among the reports, findCityPosition gives 0 and the
            // first page is shown.
            if (cityId != -1) {
                currentCityId = cityId;
                putInt(AppSettings.app, "current_city_id", cityId);
                int pageIndex = ActivityWeatherMain.findCityPosition(cityId, WeatherDataManager.getAllReports());
                binding.mainViewpager.setCurrentItem(pageIndex, false);
                binding.viewPagerIndicator.setRefreshFirst(true);
                ActivityWeatherMain.this.refreshCurrentPage();

                WeatherReport report = WeatherDataManager.getReport(cityId);
                WeatherState.liveData.setValue(report);

            } else if (!AppSettings.areCitiesExist() && z) {
                ActivityWeatherManage.actionStart(ActivityWeatherMain.this);

                ActivityWeatherMain.this.setIntent(null);
                return;
            }

            // The three sources are checked in order: shortcut, then widget, then notification.
            // Only the first one that is set is handled.
            boolean shortcutCome = intent.getBooleanExtra("shortcut_come", false);
            boolean widgetCome = intent.getBooleanExtra("widget_come", false);
            boolean isInNotification = intent.getBooleanExtra("notification_come", false);
            if (shortcutCome) {
                int id = intent.getIntExtra("shortcut_id", 0);
                // Shortcut ids 1 to 4 each open one screen through
                // ActivityLauncher.startActivityDeferred; any other id opens nothing.
                switch (id) {
                    case 1:
                        Activity containerActivity = ActivityWeatherMain.this;
                        ActivityLauncher.startActivityDeferred(containerActivity, ActivityWeatherHourly.class);
                        break;
                    case 2:
                        containerActivity = ActivityWeatherMain.this;
                        ActivityLauncher.startActivityDeferred(containerActivity, ActivityWeatherDaily.class);
                        break;
                    case 3:
                        containerActivity = ActivityWeatherMain.this;
                        ActivityLauncher.startActivityDeferred(containerActivity, ActivityWeatherCurrent.class);
                        break;
                    case 4:
                        binding.mainWidgetBtn.setImageResource(2131231330);

                        containerActivity = ActivityWeatherMain.this;
                        ActivityLauncher.startActivityDeferred(containerActivity, ActivityWeatherWidget.class);
                        break;

                }
            } else if (widgetCome) {
                boolean toWidget = intent.getBooleanExtra("to_manager_activity", false);

                if (toWidget) {
                    Activity containerActivity = ActivityWeatherMain.this;
                    ActivityLauncher.startActivityDeferred(containerActivity, ActivityWeatherManage.class);
                }
            } else if (isInNotification) {
                boolean clickForAlarm = intent.getBooleanExtra("click_for_alarm", false);
                if (clickForAlarm) {
                    Activity containerActivity = ActivityWeatherMain.this;
                    ActivityLauncher.startActivityDeferred(containerActivity, ActivityWeatherAlarm.class);
                }

            }
            // Clearing the intent stops updateCities, which calls onNewIntent(getIntent(), false)
            // each time it runs, from repeating the same jump.
            ActivityWeatherMain.this.setIntent(null);
        }

        @Override
        public void onCityRemoved(int removedCityId) {
            // The position is looked up in the current report list. If the id is no longer
            // present, findCityPosition yields 0, so page 0 is the one detached.
            int pageIndex = ActivityWeatherMain.findCityPosition(removedCityId, WeatherDataManager.getAllReports());
            WeatherPagerItem frag = pageAdapter.getPage(pageIndex);
            if (frag != null) {
                frag.detachListener();
            }
        }

        @Override
        public void onRefreshRequested() {
            ActivityWeatherMain.this.refreshAllPages();
        }

        @Override
        public void onCurrentCityChanged(int cityId, int pageIndex) {
            currentCityId = cityId;
            selectedPosition = pageIndex;
            if (pageAdapter.pages.size() == 0) {
                updateCities(WeatherDataManager.getAllReports());
                return;
            }
            binding.mainViewpager.setCurrentItem(pageIndex, false);
        }

        @Override
        public void onSettingChanged(int res) {
            // Each setting code rebinds only certain item positions on every page. Codes 3, 4, 5,
            // 8 and 10 also refresh the home-screen widgets, while 6 and -1 touch only the pages.
            // Codes other than those listed here and in the branches below are ignored.
            if (res == 3) {
                for (int i = 0; i < pageAdapter.pages.size(); ++i) {
                    WeatherPagerItem pg = pageAdapter.getPage(i);
                    if (pg != null && pg.adapter != null) {
                        // RecyclerView throws IllegalStateException if its adapter is notified
                        // while it computes layout, so a page in that state is skipped.
                        if (!pg.binding.weatherMainRecycler.isComputingLayout()) {
                            // Covers positions 0 through getItemCount() - 1 of each page.
                            pg.adapter.notifyItemRangeChanged(0, pg.adapter.getItemCount());
                        }
                    }
                }
                WidgetProviderInfo.refreshAll();
                WidgetUpdater.update(ActivityWeatherMain.this);
            } else if (res == 4) {
                for (int i = 0; i < pageAdapter.pages.size(); ++i) {
                    WeatherPagerItem pg = pageAdapter.getPage(i);
                    if (pg != null) {
                        pg.updateItem(0);
                        pg.updateItem(4);
                    }
                }
                WidgetProviderInfo.refreshAll();
                WidgetUpdater.update(ActivityWeatherMain.this);
            } else if (res == 5) {
                for (int i = 0; i < pageAdapter.pages.size(); ++i) {
                    WeatherPagerItem pg = pageAdapter.getPage(i);
                    if (pg != null) {
                        pg.updateItem(4);
                    }
                }
                WidgetProviderInfo.refreshAll();
                WidgetUpdater.update(ActivityWeatherMain.this);
            } else if (res == 8) {
                for (int i = 0; i < pageAdapter.pages.size(); ++i) {
                    WeatherPagerItem pg = pageAdapter.getPage(i);
                    if (pg != null) {
                        pg.updateItem(2);
                        pg.updateItem(4);
                    }
                }
                WidgetProviderInfo.refreshAll();
                WidgetUpdater.update(ActivityWeatherMain.this);
            } else if (res == 6) {
                for (int i = 0; i < pageAdapter.pages.size(); ++i) {
                    WeatherPagerItem pg = pageAdapter.getPage(i);
                    if (pg != null) {
                        pg.updateItem(4);
                    }
                }
            } else if (res == 10) {
                for (int i = 0; i < pageAdapter.pages.size(); ++i) {
                    WeatherPagerItem pg = pageAdapter.getPage(i);
                    if (pg != null) {
                        pg.updateItem(0);
                        pg.updateItem(1);
                        pg.updateItem(4);
                        pg.updateItem(5);
                    }
                }
                WidgetProviderInfo.refreshAll();
                WidgetUpdater.update(ActivityWeatherMain.this);
            } else if (res == -1) {
                for (int i = 0; i < pageAdapter.pages.size(); ++i) {
                    WeatherPagerItem pg = pageAdapter.getPage(i);
                    if (pg != null) {
                        pg.updateItem(0);
                    }
                }
            } else {
                // Code 13 restyles the status bar for the current theme, resets the indicator
                // colours and refreshes the visible page 200 ms later.
                if (res == 13) {
                    setStatusBarStyle(ActivityWeatherMain.this, AppSettings.isLightTheme());
                    updateDefaultIndicatorColors();
                    handler.postDelayed(ActivityWeatherMain.this::refreshCurrentPage, 200);
                } else if (res == 9) {
                    // Code 9 sets the title to 18 sp and rebuilds every page: after listeners are
                    // detached and the list is cleared, updateCities sees zero pages and adds one
                    // per report. Any exception is printed and swallowed, so the rebuild may stop
                    // partway.
                    try {
                        float fontSize = 18;
                        binding.mainTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
                        refreshAllPages();
                        pageAdapter.pages.clear();
                        pageAdapter.notifyDataSetChanged();
                        updateCities(WeatherDataManager.getAllReports());
                        WidgetUpdater.update(ActivityWeatherMain.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (res == 12) {
                    // Code 12 first calls updateAirQuality on each page, then rebuilds all pages
                    // the same way as code 9.
                    Log.d("ActivityWeatherMain", "notifySettingChange: DISPLAY_DATASOURCE");
                    try {
                        for (int i = 0; i < pageAdapter.pages.size(); ++i) {
                            pageAdapter.getPage(i).updateAirQuality();
                        }
                        refreshAllPages();
                        pageAdapter.pages.clear();
                        pageAdapter.notifyDataSetChanged();
                        updateCities(WeatherDataManager.getAllReports());
                        WidgetUpdater.update(ActivityWeatherMain.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };
    public boolean initialized;

    public ActivityWeatherMain() {
        System.currentTimeMillis();
    }

    /**
     * Linear search by city id that returns the index of the first match. It returns 0 when
     * isEmpty reports the list empty or no id matches. Example: ids [7, 3, 9] with target 3 give
     * 1, and target 5 gives 0.
     */
    public static int findCityPosition(final int targetId, final ArrayList<WeatherReport> report) {
        if (isEmpty(report)) return 0;
        for (int i = 0; i < report.size(); ++i) {
            WeatherReport c = report.get(i);
            if (c.city.id == targetId) return i;
        }
        return 0;
    }

    /**
     * Only detaches each page's listener; the callers then run updateCities or release the pages.
     * getPage must return a page for every index below pages.size().
     */
    public final void refreshAllPages() {
        for (int i = 0; i < pageAdapter.pages.size(); i++) {
            pageAdapter.getPage(i).detachListener();
        }
    }

    /**
     * Static nested class holding the activity through a WeakReference, so the pager's listener
     * list does not keep the activity alive by a strong reference. On each selection it saves the
     * position and city id, updates the title, publishes the report, debounces the refresh and
     * requests a background for the new city.
     */
    public static final class PageChangeListener implements MainViewPager.OnPageSelectedListener {
        public final WeakReference<ActivityWeatherMain> activityRef;

        public PageChangeListener(ActivityWeatherMain activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void onPageSelected(final int position) {
            activityRef.get().selectedPosition = position;
            putInt(AppSettings.app, "last_location_position", position);
            final LocationInfo c = activityRef.get().getSelectedCity(position);
            if (c != null) {
                activityRef.get().currentCityId = c.id;
                putInt(AppSettings.app, "current_city_id", activityRef.get().currentCityId);
                activityRef.get().updateTitle(c);
                WeatherReport report = WeatherDataManager.getReport(activityRef.get().currentCityId);
                WeatherState.liveData.setValue(report);
            }
            // Removing before posting resets the 350 ms wait, so the refresh runs once, for the
            // page where swiping stops.
            activityRef.get().handler.removeCallbacks(activityRef.get().refreshRunnable);
            activityRef.get().handler.postDelayed(activityRef.get().refreshRunnable, 350);
            CityWeatherBuilder state = new CityWeatherBuilder();
            if (c != null) {
                state.setCityId(c.id);
                activityRef.get().postBackgroundChange(state);
            }
        }
    }

    /**
     * Fixed colours, reapplied after a theme change and when the page refreshes under theme 0.
     */
    public final void updateDefaultIndicatorColors() {
        binding.viewPagerIndicator.setDefaultColor(Color.parseColor("#44CCCCCC"));
        binding.viewPagerIndicator.setLocationDefColor(Color.parseColor("#EEEEEE"));
    }

    /**
     * Shows the city name. A current-location city gets a white-tinted icon on the right side; any
     * other city gets null for all four compound drawables, so the icon from a previous page does
     * not stay.
     */
    public final void updateTitle(LocationInfo c) {
        if (c == null) return;
        binding.mainTitleTv.setText(c.name);
        if (c.isCurrentLocation) {
            Drawable d = ContextCompat.getDrawable(ActivityWeatherMain.this, 2131689522);
            if (d != null) {
                d.setTint(Color.WHITE);
            }
            binding.mainTitleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
        } else {
            binding.mainTitleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public final void applyStyle() {

    }

    /**
     * Works on the page at selectedPosition. The "REFRESH_RADAR" payload goes to adapter position
     * 5 only, so the adapter can do a partial bind of that item instead of rebinding the whole row
     * set.
     */
    public final void refreshCurrentPage() {
        WeatherPagerItem frag = pageAdapter.getPage(selectedPosition);
        if (frag != null) {
            frag.refreshIfStale(false);
            if (!frag.binding.weatherMainRecycler.isComputingLayout()) {
                RecyclerView.Adapter adapter = frag.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(5, 1, "REFRESH_RADAR");
                }
            }
            if (AppSettings.getTheme() == 0) {
                this.updateDefaultIndicatorColors();
            }
        }
    }

    @Override
    public void applyOverrideConfiguration(final Configuration overrideConfiguration) {
        // On API 25 and below the override configuration is dropped; only from API 26 is it passed
        // to super.
        if (Build.VERSION.SDK_INT <= 25) return;
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public final void applyTheme() {
        // Reads city_id into currentCityId before any pages exist, so the first updateCities
        // selects that city. ACTION_NEXT values 1 and 3 open the management screen; 2 and all
        // other values do nothing.
        this.setTheme(2131951922);
        if (this.getIntent() != null) {
            final Intent intent = this.getIntent();
            this.currentCityId = intent.getIntExtra("city_id", -1);
            final int actionNext = intent.getIntExtra("ACTION_NEXT", -1);
            switch (actionNext) {
                default: {
                    break;
                }
                case 2: {
                    break;
                }
                case 3: {
                    ActivityWeatherManage.actionStart(this);
                    break;
                }
                case 1: {
                    ActivityWeatherManage.actionStart(this);
                    break;
                }
            }
        }
    }

    /**
     * Without an hourly forecast, the default resource is set on the decor view directly and
     * backgroundState is left unchanged. A forecast for a city other than currentCityId is
     * ignored, so a late result for a page the user has swiped past does not change the
     * background.
     */
    public void postBackgroundChange(final CityWeatherBuilder state) {
        int backgroundId = 2131231071;
        final int cityId = this.currentCityId;
        final BackgroundBinder backgroundState = this.backgroundState;
        HourlyForecast hourly = state.getHourlyForecast();
        if (hourly == null) {
            this.getWindow().getDecorView().setBackgroundResource(2131231071);
            BackgroundState.backgroundRes.setValue(2131231071);
        } else if (hourly.cityId == cityId) {
            int weatherCode = WeatherCodeUtil.getIconIndex(hourly.weatherCode);
            // The time slot selects a block of 20 entries, the weather icon the entry within it
            final int n = state.getTheme() * 20 + weatherCode;
            // Indexes not listed keep the default resource. Example: theme 2 with icon 5 gives 45,
            // the same resource as 5 and 25; theme 3 with icon 5 gives 65, which falls in the
            // fourth block's own group.
            switch (n) {
                case 1:
                case 2:
                case 21:
                case 22:
                case 41:
                case 42: {
                    backgroundId = 2131231067;
                    break;
                }
                case 3:
                case 15:
                case 23:
                case 35:
                case 43:
                case 55:
                case 75: {
                    backgroundId = 2131231069;
                    break;
                }
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 14:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 34:
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 49:
                case 54: {
                    backgroundId = 2131231068;
                    break;
                }
                case 10:
                case 11:
                case 12:
                case 13:
                case 30:
                case 31:
                case 32:
                case 33:
                case 50:
                case 51:
                case 52:
                case 53: {
                    backgroundId = 2131231070;
                    break;
                }
                case 60: {
                    backgroundId = 2131231089;
                    break;
                }
                case 61:
                case 62: {
                    backgroundId = 2131231085;
                    break;
                }
                case 63: {
                    backgroundId = 2131231087;
                    break;
                }
                case 64:
                case 65:
                case 66:
                case 67:
                case 68:
                case 69:
                case 74: {
                    backgroundId = 2131231086;
                    break;
                }
                case 70:
                case 71:
                case 72:
                case 73: {
                    backgroundId = 2131231088;
                    break;
                }
            }
            // Only acts when the resource differs from the last one applied, or nothing has been
            // drawn yet. A repeat call for the same id does not restart the crossfade.
            if (backgroundId != backgroundState.backgroundResId || backgroundState.background == null) {
                final Drawable background = AppCompatResources.getDrawable(this, backgroundId);
                if (backgroundState.background != null) {
                    final View view = this.getWindow().getDecorView();
                    if (backgroundState.background != null) {
                        // Fades over 500 ms from the drawable stored last time to the new one.
                        final TransitionDrawable transition = new TransitionDrawable(new Drawable[]{backgroundState.background, background});
                        view.setBackground(transition);
                        transition.startTransition(500);
                    } else {
                        view.setBackground(background);
                    }
                } else {
                    this.getWindow().getDecorView().setBackground(background);
                }
                // The drawable and id are saved after they are set, so the next call compares
                // against and fades from this background.
                backgroundState.background = background;
                BackgroundState.backgroundRes.setValue(backgroundId);
                WeatherReport report = WeatherDataManager.getReport(cityId);
                WeatherState.liveData.setValue(report);
                backgroundState.backgroundResId = backgroundId;
            }
        }
    }

    @Override
    public final void initViews() {
        // When the intent asks for it, the billing screen is opened with the current background id
        // as an extra. The result API only lets registerForActivityResult be called before the
        // activity reaches STARTED, so this call must stay on the creation path.
        int weatherBackgroundId = BackgroundState.getBackgroundId();
        final boolean isAutoJumpTo = this.getIntent().getBooleanExtra("isShowVipPurchase", false);
        if (isAutoJumpTo) {
            ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(), new cJ(1, this));
            Intent intent = new Intent(this, QuavitiaVipBillingActivity.class);
            intent.putExtra("background_p", weatherBackgroundId);
            launcher.launch(intent);
        }

        // Order matters: pageEventListener must be registered and the adapter set before the
        // posted onCitiesRefresh runs updateCities.
        ListenerRegistry.listeners.add(this.pageEventListener);
        final PageChangeListener listener = new PageChangeListener(this);
        this.pageAdapter = new WeatherPagerAdapter();
        this.binding.mainViewpager.setAdapter(this.pageAdapter);
        this.binding.mainViewpager.addOnPageSelectedListener(listener);
        ViewPagerIndicator viewPagerIndicator = this.binding.viewPagerIndicator;
        RtlViewPager mainViewpager = this.binding.mainViewpager;
        // Starts from the adapter's count at creation time; updateCities overwrites pageCount each
        // time pages change.
        viewPagerIndicator.pageCount = mainViewpager.getAdapter().getCount();
        mainViewpager.addOnPageChangeListener(new IndicatorPageListener(viewPagerIndicator));
        // Posting through the title view defers building the pages to a later turn of the main
        // message queue, after the current setup finishes.
        this.binding.mainTitleTv.post(() -> this.pageEventListener.onCitiesRefresh());
        // The observer is tied to this activity's lifecycle, so it stops receiving data-manager
        // changes when the activity is destroyed.
        WeatherDataManager.observers.observe(this, new WeatherDataChangeListener(this));
    }

    @Override
    public final void initListeners() {
        if (getBoolean(AppSettings.app, "first_open_app", true)) {
            putBoolean(AppSettings.app, "has_mars_weather", false);
        }
        binding.mainManageBtn.setOnClickListener(v -> ActivityWeatherManage.actionStart(ActivityWeatherMain.this));
        binding.mainWidgetBtn.setOnClickListener(view -> {
            binding.mainWidgetBtn.setImageResource(R.drawable.ic_main_widget);
            ActivityWeatherWidget.actionStart(ActivityWeatherMain.this);
        });
        binding.mainMoreBtn.setOnClickListener(new SwitchClickListener(11, this));

        WeatherDataManager.LoadState.stateLiveData.observe(this, new WeatherMainObserver(this, 1));
    }

    /**
     * Makes the page list match the reports and then selects a page. With an empty or null list it
     * only clears the cities-exist flag and returns, leaving any pages as they are.
     */
    public final void updateCities(ArrayList<WeatherReport> reports) {
        if (isEmpty(reports)) {
            AppSettings.setCitiesExist(false);
            return;
        } else {
            AppSettings.setCitiesExist(true);
        }

        // 如果首页城市列表的Fragment数量多于数据库查询的数量，则删除
        if (reports.size() < pageAdapter.pages.size()) {
            // 已加载的数量
            int loadedCount = pageAdapter.pages.size();
            // 删除的数量
            int deleteCount = loadedCount - reports.size();
            // Pages are removed from the end. Example: 5 pages and 2 reports give deleteCount 3,
            // so indexes 4, 3 and 2 are detached and removed.
            for (int i = 0; i < deleteCount; ++i) {
                int lastIndex = pageAdapter.pages.size() - 1;
                if (lastIndex >= 0 && lastIndex < pageAdapter.pages.size()) {
                    WeatherPagerItem page = (WeatherPagerItem) pageAdapter.pages.get(lastIndex);
                    if (page != null) {
                        page.detachListener();
                    }
                    pageAdapter.pages.remove(lastIndex);
                }
            }
            pageAdapter.notifyDataSetChanged();
        } else {
            // 如果首页城市列表的Fragment数量少于数据库查询的数量，则添加
            if (reports.size() > pageAdapter.pages.size()) {
                ArrayList<WeatherPagerItem> pages = new ArrayList<>();
                // 需要增加的数量
                int addCount = reports.size() - pageAdapter.pages.size();
                // The third constructor argument is the loop counter. Example: 3 pages and 5
                // reports add two pages that receive 0 and 1.
                for (int i = 0; i < addCount; i++) {
                    View tabChild = LayoutInflater.from(ActivityWeatherMain.this).inflate(2131493253, binding.mainViewpager, false);
                    pages.add(new WeatherPagerItem(ActivityWeatherMain.this, tabChild, i));
                }
                if (!pages.isEmpty()) {
                    pageAdapter.pages.addAll(pages);
                    pageAdapter.notifyDataSetChanged();
                }
            }
        }

        // Page i is bound to report i: its city id, listener and page state are set, and a
        // DelayedTaskRunnable is queued on the page's RecyclerView to run after pending layout
        // work. A null report leaves that page as it was.
        for (int i = 0; i < pageAdapter.pages.size() && i < reports.size(); i++) {
            WeatherReport report = reports.get(i);
            if (report != null) {
                WeatherPagerItem frag = pageAdapter.getPage(i);
                frag.cityId = report.city.id;
                frag.attachListener(report);
                if (frag.pageState == null) {
                    frag.pageState = new CityWeatherBuilder();
                }
                frag.pageState.setCityId(frag.cityId);
                frag.binding.weatherMainRecycler.post(new DelayedTaskRunnable(6, frag));
            }
        }
        // The indicator count is set after pages are added or removed, so the dots match the
        // pager.
        binding.viewPagerIndicator.pageCount = pageAdapter.pages.size();
        binding.viewPagerIndicator.invalidate();

        boolean hasLocation = false;
        // The first current-location report, if any, is saved as location_city_id, and the
        // indicator is told whether one exists.
        for (int i = 0; i < reports.size(); i++) {
            WeatherReport report = reports.get(i);
            if (report != null && report.city.isCurrentLocation) {
                hasLocation = true;
                putInt(AppSettings.app, "location_city_id", report.city.id);
                break;
            }
        }
        binding.viewPagerIndicator.setHasLocation(hasLocation);

        setCityNotification(reports);

        // 设置城市位置
        synchronized (LOCK) {
            // reports is non-empty here and findCityPosition returns either a valid index or 0, so
            // reports.get(selectedPosition) stays in range.
            selectedPosition = findCityPosition(currentCityId, reports);
            binding.mainViewpager.setCurrentItem(selectedPosition, false);
            WeatherReport report = reports.get(selectedPosition);
            LocationInfo c = report.city;
            updateTitle(c);
            currentCityId = c.id;
            WeatherPagerItem frag = pageAdapter.getPage(selectedPosition);
            boolean isTopActivity = isTopActivity(this.getClass().getName());
            // A page refreshes only if stale; the flag says whether this activity is the one on
            // top.
            frag.refreshIfStale(isTopActivity);
            putInt(AppSettings.app, "current_city_id", currentCityId);

            WeatherReport currentReport = WeatherDataManager.getReport(currentCityId);
            WeatherState.liveData.setValue(currentReport);
            // The background follows the selected city only under theme 0.
            if (AppSettings.getTheme() == 0) {
                if (frag.pageState == null) {
                    frag.pageState = new CityWeatherBuilder();
                }
                frag.pageState.setCityId(frag.cityId);
                postBackgroundChange(frag.pageState);

            }
            this.updateDefaultIndicatorColors();
            RadarCache.clearCache();
        }
        // After a page is selected, the app shortcuts are created, any pending intent extras are
        // replayed once, and the widgets are updated.
        createShortcuts(ActivityIntentStation.class);
        pageEventListener.onNewIntent(getIntent(), false);
        WidgetUpdater.update(this);
    }

    public final void onPostCreate() {

    }

    /**
     * Reads the current report list each time. It returns null for a negative or too-large index,
     * or when the report at that index is null.
     */
    public LocationInfo getSelectedCity(int index) {
        ArrayList<WeatherReport> reports = WeatherDataManager.getAllReports();
        LocationInfo c = null;
        if (reports.size() > index && index >= 0) {
            WeatherReport report = reports.get(index);
            if (report != null) {
                c = report.city;
            }
        }
        return c;
    }

    @Override
    public final void setupWindowInsets() {
        super.setupWindowInsets();
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                // Display cutout and system bar insets are combined into one padding on the root
                // view. Returning CONSUMED stops the insets from reaching child views again.
                Insets displayCutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout() | WindowInsetsCompat.Type.systemBars());
                v.setPadding(displayCutout.left, displayCutout.top, displayCutout.right, displayCutout.bottom);
                return WindowInsetsCompat.CONSUMED;
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is forwarded only while AppRateHelper holds an update manager; onDestroy sets
        // it to null.
        super.onActivityResult(requestCode, resultCode, data);
        UpdateManager updateManager = AppRateHelper.updateManager;
        if (updateManager != null) {
            updateManager.onActivityResult(this, requestCode, resultCode);
        }
    }

    @Override
    public boolean onAppInfoLoaded(ArrayList<AppInfo> appInfoList) {
        AppRateHelper.setAppInfos(appInfoList);
        TextView tvCount = null;
        try {
            tvCount = (TextView) findViewById(R.id.unreadCountTv);
            int updateCount = AppRateHelper.getUpdateCount();
            if (updateCount > 0) {
                findViewById(R.id.iv_more_point).setVisibility(View.VISIBLE);
                if (updateCount > 9) {
                    tvCount.setBackgroundResource(2131231639);
                    tvCount.setText(updateCount + "");
                    tvCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                } else {
                    tvCount.setBackgroundResource(2131231638);
                    tvCount.setText(updateCount + "");
                    tvCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                }

                tvCount.setVisibility(View.VISIBLE);
                Animation loadAnimation = AnimationUtils.loadAnimation(this, 2130772047);
                tvCount.startAnimation(loadAnimation);
            } else {
                findViewById(R.id.iv_more_point).setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Landscape, no rate flow, or an activity that is already finishing all skip every dialog.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            finish();
            return;
        }

        if (!ExitPolicy.hasRateFlow(getApplication())) {
            finish();
            return;
        }

        if (isFinishing()) {
            return;
        }

        // The preferences are loaded on first use from the default SharedPreferences and kept on
        // AppRateHelper for later calls.
        if (AppRateHelper.prefs == null) {
            AppRateHelper.prefs = PreferenceManager.getDefaultSharedPreferences(this);
        }

        final String packageName, rateEmail;
        Application application = getApplication();
        if (application instanceof AbstractApplication) {
            AbstractApplication abstractApplication = (AbstractApplication) application;
            Pair<String, String> rateParams = abstractApplication.rateParams();
            // A null package name or an empty email throws RateParamsException; an application
            // that is not an AbstractApplication uses empty strings for both.
            if (null == rateParams.first || TextUtils.isEmpty(rateParams.second)) {
                throw new RateParamsException(
                        "AbstractApplication.rateParams()不能返回空。返回<包名,邮箱>或<\"\",邮箱>。");
            }
            packageName = rateParams.first;
            rateEmail = rateParams.second;
        } else {
            packageName = "";
            rateEmail = "";
        }

        // Once APP_RATE is stored, back either finishes or shows the exit dialog; the rate dialog
        // is not offered again.
        if (AppRateHelper.prefs.getBoolean("APP_RATE", false)) {
            if (AppRateHelper.shouldSkipRate(this)) {
                finish();
            } else {
                ExitDialog.show(this, packageName, new RateDialogListener(this));
            }
            return;
        }

        if (AppRateHelper.shouldSkipRate(this)) {
            finish();
            return;
        }

        // nextInt(10) + 1 gives 1 to 10, so values 1 and 2 give a 2-in-10 chance of the rate
        // dialog. exitDialogShown limits that to once until onDestroy resets the flag; every other
        // case shows the exit dialog.
        Random random = new Random(System.currentTimeMillis());
        int nextResult = random.nextInt(10) + 1;
        if (nextResult <= 2 && !AppRateHelper.exitDialogShown) {
            AppRateHelper.exitDialogShown = true;
            RateDialog.show(this.getSupportFragmentManager(), rateEmail, packageName);
        } else {
            ExitDialog.show(this, packageName,
                    new EventCallbacks(1, this));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ApplicationWeatherBase.getInstance().removeRadarWebView();
        ApplicationWeatherBase contextBase = ApplicationWeatherBase.getInstance();
        AppRateHelper.appInForeground = false;
        if (AppRateHelper.prefs != null) {
            SharedPreferences.Editor editor = AppRateHelper.prefs.edit();
            editor.putInt("exit_dialog_showed_count", AppRateHelper.exitDialogCount + 1);
            editor.putInt("PLAY_ICON_INDEX", AppRateHelper.playIconIndex);
            editor.apply();
        }
        AppRateHelper.promoShown = false;
        AppRateHelper.adShown = false;
        AppRateHelper.exitDialogShown = false;
        AppRateHelper.dialogVisible = false;
        AppRateHelper.appInfoList = null;
        AppRateHelper.rateInfo = null;
        AppRateHelper.updateManager = null;
        AppRateHelper.exitDialogCount = 0;
        AdActivityHelper.Companion.getInstance(contextBase).release();
        for (int i = 0; i < pageAdapter.pages.size(); i++) {
            pageAdapter.getPage(i).release();
        }
        refreshAllPages();
        MainViewPager mainViewpager = binding.mainViewpager;
        if (mainViewpager.pageListeners != null) {
            mainViewpager.pageListeners.clear();
        }
        if (mainViewpager.pageCallbacks != null) {
            mainViewpager.pageCallbacks.clear();
        }
        RadarCache.clearCache();
        ThemeCache.getInstance().release();
        ListenerRegistry.listeners.remove(pageEventListener);
        CacheManager.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean is_first_open_setting = getBoolean(AppSettings.app, "first_open_setting", true);
        if (is_first_open_setting && AppSettings.areCitiesExist()) {
            try {
                putBoolean(AppSettings.app, "first_open_setting", false);
                AdActivityHelper adApplicationHelper = AdActivityHelper.Companion.getInstance(ApplicationWeatherBase.getInstance());
                adApplicationHelper.showAd(this, "", false, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Returns early if there are no cities, or if pageAdapter has not been created yet.
        if (!AppSettings.areCitiesExist() || pageAdapter == null) return;
        refreshCurrentPage();
        // LaunchState.loaded is reset to FALSE straight away, so the rate prompt below is
        // considered at most once per launch.
        if (LaunchState.loaded) {
            LaunchState.loaded = Boolean.FALSE;
            try {
                boolean appRate = false;
                if (AppRateHelper.prefs != null) {
                    appRate = AppRateHelper.prefs.getBoolean("APP_RATE", false);
                }
                if (appRate) return;
                long lastShowTime = getLong(this, "KEY_LAST_SHOW_TIME");
                // With no stored time, the first eligible resume only records the current time and
                // shows nothing.
                if (lastShowTime == 0) {
                    putLong(this, "KEY_LAST_SHOW_TIME", System.currentTimeMillis());
                    return;
                }
                // The absolute value covers a clock set back in time. Example: last shown 10:00
                // yesterday and now 09:00 gives 23 hours, below 86,400,000 ms, so no dialog.
                final long duration = Math.abs(System.currentTimeMillis() - lastShowTime);
                // at most once a day
                if (duration >= 86400000L) {
                    AppRateHelper.showRateDialog(this);
                    putLong(this, "KEY_LAST_SHOW_TIME", System.currentTimeMillis());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
