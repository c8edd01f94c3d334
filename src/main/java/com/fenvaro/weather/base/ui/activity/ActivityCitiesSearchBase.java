/*
 * Lets the user find a city and add it as a weather location. initViews builds the result list,
 * sets up the Japanese city picker when the default locale country is JP, and loads the local city
 * list. bindListeners wires the search field, which filters allCities in memory. Online searches
 * run a SearchTask whose answer comes back through onResult. Picking a city leads to addCity,
 * which creates a ReportManager task; its onSucceed either sets result 17 and leaves, or starts a
 * report update whose callbacks do so. The shared LoadingDialog stays up across these steps, and
 * each terminal callback dismisses it.
 */
package com.fenvaro.weather.base.ui.activity;

import app.clicks.ActionClickListener;
import app.clicks.ClickHandler;
import app.clicks.DeferredAction;
import app.clicks.SearchClickListener;

import adapter.SearchResultAdapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dispatch.ViewClickDispatcher;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.base.databinding.ActivityCitiesSearchBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.jp_cities.JpCityListSelectView;

import app.weather.ui.AppExecutors;
import dimen.DimenUtils;

import consumers.JpCityDataConsumer;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;
import fenvaro.lib.weather.weather_data.ReportManager;
import fenvaro.lib.weather.weather_data.SearchTask;

import decoration.SpaceItemDecoration;

import app.loading.LoadingDialog;

import app.callbacks2.CitySearchEditorListener;

import errors.ErrorConsumer;

import jpcities.CityListStyle;
import jpcities.JpCityItem;
import jpcities.JpCityLoader;

import forecast.LocationInfo;

import search.CityListLoader;
import search.CitySearchItemListener;

import tasks.ReportCancelTask;

import app.weather.util.ListUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

/**
 * Subclasses supply the layout binding type and changeUi. The activity receives search results,
 * report creation outcomes and report update outcomes through the three listener interfaces.
 */
public abstract class ActivityCitiesSearchBase<T extends ActivityCitiesSearchBaseBinding> extends BaseActivity<T>
        implements WeatherReport.Callback, ReportManager.Request.Listener, ReportManager.UpdateListener {

    /**
     * Passed to setResult whenever a location has been added, so the caller can tell that its list
     * changed.
     */
    public static final int IS_ADD_NEW_LOCATION = 17;
    public SearchResultAdapter searchAdapter;
    /**
     * Raw list, read as LocationInfo items. It stays empty until it is filled outside initViews,
     * and while it is null or empty, typing does no local filtering.
     */
    public ArrayList allCities;
    /**
     * Reused for every filter pass: it is cleared at the start of each pass, then refilled.
     */
    public ArrayList matchedCities;
    /**
     * Report from the last successful onSucceed. When it is non-null, leaving the screen by back
     * sets result 17, and onDestroy unregisters from it.
     */
    public WeatherReport pendingLocation;
    /**
     * Only matters together with isJapanLocale. onBackPressed sets it back to false when it closes
     * the picker.
     */
    public boolean jpCitySelectShown = false;
    /**
     * True when the default locale's country is exactly "JP". It is set once in initViews.
     */
    public boolean isJapanLocale = false;
    /** Loads the banner into layoutBanner. */
    public final app.ads.BannerAd bannerHelper = new app.ads.BannerAd();

    @Override
    public void finish() {
        super.finish();
        Log.d("ActivityCitiesSearchBas", "finish: ");
    }

    /**
     * While the Japanese picker is open, back walks through the picker's states instead of closing
     * the activity. State 1 closes the picker, state 3 returns to the picker's previous state, and
     * any other state resets it. Only when the picker is not open does back finish, first setting
     * result 17 if a report was obtained.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBackPressed() {
        binding.viewSearchResultEmpty.setVisibility(View.GONE);
        if (jpCitySelectShown && isJapanLocale) {
            JpCityListSelectView jpCityListSelectView = binding.jpCitySelectView;
            switch (jpCityListSelectView.state) {
                case 1: {
                    binding.jpCitiesButton.setClickable(true);
                    binding.jpCitiesButton.setCompoundDrawablesWithIntrinsicBounds(null, null
                            , getResources().getDrawable(R.drawable.ic_jp_cities_location_icon), null);
                    binding.searchView.setVisibility(View.VISIBLE);
                    binding.searchRecycler.setVisibility(View.VISIBLE);
                    binding.jpCitySelectView.setVisibility(View.GONE);
                    // Puts the button back under the search field: 0 is the parent id and -1
                    // clears a constraint in ConstraintLayout params.
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.jpCitiesButton.getLayoutParams();
                    layoutParams.startToStart = 0;
                    layoutParams.topToTop = -1;
                    layoutParams.topToBottom = R.id.view_search_tv;
                    layoutParams.endToEnd = 0;
                    layoutParams.bottomToBottom = -1;
                    binding.jpCitiesButton.setLayoutParams(layoutParams);
                    jpCitySelectShown = false;
                    break;
                }
                case 3:
                    jpCityListSelectView.showState(jpCityListSelectView.previousState);
                    break;
                default:
                    jpCityListSelectView.reset();
            }
            return;
        }
        // Covers leaving by back after a report exists, even when onSucceed did not already set
        // the result.
        if (pendingLocation != null) {
            setResult(IS_ADD_NEW_LOCATION);
        }
        super.onBackPressed();
    }

    @Override
    public void onCancel(LocationInfo city) {
        LoadingDialog.dismissShown();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ListUtils.hideKeyboard(this);
        // Unregisters so that later update callbacks from the report no longer reach this
        // destroyed activity.
        if (pendingLocation != null) {
            pendingLocation.removeUpdateListener(this);
        }
        LoadingDialog.dismissShown();
    }

    /**
     * Report creation failed: the loading dialog is closed and a toast asks the user to retry. The
     * toast is wrapped because showing it can throw once the activity is going away.
     */
    @Override
    public void onFailed(LocationInfo city) {
        LoadingDialog.dismissShown();
        try {
            Toast.makeText(ActivityCitiesSearchBase.this, getString(R.string.unknown_location_please_try_again), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Online search answer. An empty or null list shows the empty view and hides the list
     * (INVISIBLE, so it still takes up layout space). Otherwise the list is replaced with the
     * results. The loading dialog is dismissed in both cases.
     */
    @Override
    public void onResult(String s, ArrayList<LocationInfo> result) {
        if (ListUtils.isEmpty(result)) {
            binding.viewSearchResultEmpty.setVisibility(View.VISIBLE);
            binding.searchRecycler.setVisibility(View.INVISIBLE);
        } else {
            binding.viewSearchResultEmpty.setVisibility(View.GONE);
            binding.searchRecycler.setVisibility(View.VISIBLE);
            searchAdapter.updateData(-1, result);
        }
        LoadingDialog.dismissShown();
    }

    @Override
    public void onSucceed(LocationInfo request, WeatherReport report) {
        // A null report is handled the same way as onFailed.
        if (report == null) {
            LoadingDialog.dismissShown();
            try {
                Toast.makeText(ActivityCitiesSearchBase.this, getString(R.string.unknown_location_please_try_again), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        pendingLocation = report;
        // A non-zero flag set means the report needs refreshing before the location is usable. The
        // argument is passed to getOutdatedFlags unchanged.
        int updateType = pendingLocation.getOutdatedFlags(8);
        if (updateType != 0) {
            // When offline it only warns; the update is still requested and its failure is handled
            // in onUpdateFailed.
            if (!ListUtils.isNetworkAvailable(this)) {
                try {
                    Toast.makeText(ActivityCitiesSearchBase.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The listener is registered before update is called, so an update that completes at
            // once still reaches onUpdateSucceed or onUpdateFailed.
            pendingLocation.addUpdateListener(this);
            pendingLocation.update(updateType, true);
        } else {
            // The report is already current, so the location counts as added and the screen closes
            // at once.
            setResult(IS_ADD_NEW_LOCATION);
            LoadingDialog.dismissShown();
            onBackPressed();
        }
    }

    /**
     * A failed update still reports result 17 and leaves the screen.
     */
    @Override
    public void onUpdateFailed(int refreshType, boolean networkAvailable) {
        setResult(IS_ADD_NEW_LOCATION);
        onBackPressed();
    }

    @Override
    public void onUpdateSucceed(int refreshType) {
        LoadingDialog.dismissShown();
        setResult(IS_ADD_NEW_LOCATION);
        onBackPressed();
    }

    /**
     * Creates searchAdapter and matchedCities, which bindListeners and the filter rely on.
     */
    @Override
    public final void initViews() {
        searchAdapter = new SearchResultAdapter();
        matchedCities = new ArrayList();
        binding.searchRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.searchRecycler.setAdapter(searchAdapter);
        binding.searchRecycler.addItemDecoration(
                new SpaceItemDecoration(
                        Color.parseColor("#50AdAdAd")
                        , (int) DimenUtils.dpToPx(20)
                ));
        // The whole Japanese picker branch depends on this locale check, not on any user setting.
        isJapanLocale = Locale.getDefault().getCountry().equals("JP");
        if (isJapanLocale) {
            binding.jpCitiesButton.setVisibility(View.VISIBLE);
            JpCityListSelectView jpCityView = (JpCityListSelectView) binding.jpCitySelectView;
            ActivityCitiesSearchBase$CitySelectListener citySelectListener = new ActivityCitiesSearchBase$CitySelectListener(this);
            int titleColor = jpCityView.getResources().getColor(R.color.black);
            int subTitleColor = jpCityView.getResources().getColor(R.color.common_txt_color_2);
            CityListStyle style = jpCityView.style;
            style.titleColor = titleColor;
            style.sideBarTextSize = 15;
            style.subtitleColor = subTitleColor;
            style.apply();
            jpCityView.selectListener = citySelectListener;
            // If the view already holds city data it is only reset; otherwise the data is loaded.
            if (jpCityView.cityData != null) {
                jpCityView.reset();
            } else {
                // Load the city data asynchronously and hand it to the view
                JpCityLoader cityLoader = new JpCityLoader(jpCityView);
                JpCityDataConsumer dataConsumer = new JpCityDataConsumer(jpCityView);
                ErrorConsumer errorConsumer = new ErrorConsumer();
                // Loaded on a pool thread. Loaded data goes to JpCityDataConsumer, and errors go
                // to ErrorConsumer, both on the main thread.
                AppExecutors executors = AppExecutors.getInstance();
                // cityLoader.call runs off the main thread. Both the data and any exception are
                // posted back to mainExecutor, so the view is only touched on the main thread.
                executors.fixedThreadPool.execute(() -> {
                    try {
                        ArrayList<JpCityItem> data = cityLoader.call();
                        executors.mainExecutor.execute(() -> dataConsumer.accept(data));
                    } catch (Exception e) {
                        executors.mainExecutor.execute(() -> errorConsumer.accept(e));
                    }
                });
            }
            // In Japan the result list drops its padding.
            binding.searchRecycler.setPadding(0, 0, 0, 0);
        }
        // Runs after the Japanese setup, so subclasses see the final visibility of the picker
        // button.
        changeUi();
        loadCityList();
        if (isRtl) {
            binding.btnBack.setRotation(180f);
        }
    }

    /**
     * Starts a CityListLoader on the scheduled executor when no cities are held yet. Otherwise it
     * shows the cached allCities right away without reloading.
     */
    public final void loadCityList() {
        if (ListUtils.isEmpty(allCities)) {
            AppExecutors.getInstance().scheduledExecutor.execute(new CityListLoader(1, this));
        } else {
            searchAdapter.updateData(-1, allCities);
            binding.searchRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Subclass hook for screen-specific UI changes, called once near the end of initViews.
     */
    public abstract void changeUi();

    @Override
    public final void loadBanner() {
        bannerHelper.loadInActivity(this, binding.layoutBanner);
    }

    @Override
    public final void bindListeners() {

        binding.btnBack.setOnClickListener(new ClickHandler(1, this));
        if (isRtl) {
            binding.btnBack.setRotation(180f);
        }

        binding.jpCitiesButton.setOnClickListener(new ViewClickDispatcher(4, this));

        binding.viewSearchTv.setOnClickListener(new SearchClickListener(3, this));
        binding.viewSearchTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {

                    binding.btnClear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                    // Clearing the field restores the full list and hides the empty view, undoing
                    // both a filter and a failed online search.
                    if (s.length() == 0) {
                        binding.viewSearchResultEmpty.setVisibility(View.GONE);
                        searchAdapter.updateData(-1, allCities);
                        binding.searchRecycler.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyWords = s.toString();
                if (!ListUtils.isEmpty(allCities)) {
                    matchedCities.clear();
                    // Whitespace is removed from the keyword, so "new y" becomes "newy" and
                    // matches a name "New York", which is also stripped to "newyork".
                    keyWords = keyWords.toLowerCase().replaceAll("\\s", "");
                    for (Object o : allCities) {
                        LocationInfo cityInfo = (LocationInfo) o;
                        // An entry is skipped when it is null, or when neither its stripped name
                        // nor its lowercased country contains the keyword. The country keeps its
                        // spaces, so the keyword, which has none, still matches inside a country
                        // name that contains spaces.
                        if (cityInfo == null
                                || !cityInfo.name.toLowerCase().replaceAll("\\s", "").contains(keyWords)
                                && (TextUtils.isEmpty(cityInfo.country)
                                || !cityInfo.country.toLowerCase().contains(keyWords.toLowerCase()))) {
                            continue;
                        }
                        // Equal entries are added only once, at the cost of a linear scan for each
                        // match.
                        if (!matchedCities.contains(o)) {
                            matchedCities.add(o);
                        }
                    }
                    // Runs even with no matches, leaving the list empty without showing the empty
                    // view.
                    searchAdapter.updateData(-1, matchedCities);
                }
            }
        });
        binding.btnClear.setOnClickListener(new app.weather.ui2.ActionClickListener(4, this));

        binding.searchRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 2 is RecyclerView's settling state, so the keyboard hides once a fling starts.
                if (newState == 2) {
                    ListUtils.hideKeyboard(ActivityCitiesSearchBase.this);
                }
            }
        });

        binding.viewSearchTv.setOnEditorActionListener(new CitySearchEditorListener(ActivityCitiesSearchBase.this));
        binding.btnSearch.setOnClickListener(
                new ActionClickListener(4, this));
        searchAdapter.itemClickListener = new CitySearchItemListener(ActivityCitiesSearchBase.this);
    }

    /**
     * Offline, it only shows a toast. Otherwise it shows the loading dialog with the search
     * message and posts a SearchTask holding a weak reference to this activity, so a pending
     * search does not keep a finished activity alive. Any exception is printed and swallowed.
     */
    public final void searchCitiesOnline(String keyword) {
        try {
            if (!ListUtils.isNetworkAvailable(ActivityCitiesSearchBase.this)) {
                try {
                    Toast.makeText(ActivityCitiesSearchBase.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            LoadingDialog progressHelper = LoadingDialog.show(new WeakReference<>(this));
            String message = getString(R.string.search_txt);
            TextView messageView = progressHelper.messageView;
            if (messageView != null) {
                messageView.setText(message);
            }
            HashMap<String, ArrayList<LocationInfo>> searchCache = ReportManager.Request.searchCache;
            WeakReference callback = new WeakReference<>(ActivityCitiesSearchBase.this);
            // Posted to mainExecutor, so the task starts after the current main-thread work, with
            // the dialog already showing.
            AppExecutors.getInstance().mainExecutor.execute(new SearchTask(keyword, callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rejects the city when offline, when 10 or more reports already exist, or when a saved report
     * has exactly the same latitude and longitude. Otherwise it starts report creation with this
     * activity as listener. The outcome arrives in onSucceed, onFailed or onCancel.
     */
    public final void addCity(LocationInfo city) {
        if (!ListUtils.isNetworkAvailable(this)) {
            try {
                Toast.makeText(ActivityCitiesSearchBase.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // Example: with 10 saved reports, an 11th is refused with the maximum-quantity toast.
        if (WeatherDataManager.getAllReports().size() >= 10) {
            try {
                Toast.makeText(ActivityCitiesSearchBase.this, getString(R.string.maximum_quantity), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // Skip locations that are already saved
        for (WeatherReport report : WeatherDataManager.getAllReports()) {
            // Exact double equality, so a point that differs only slightly from a saved one counts
            // as new.
            if (city.latitude == report.locationInfo.latitude && city.longitude == report.locationInfo.longitude) {
                try {
                    Toast.makeText(ActivityCitiesSearchBase.this, getString(R.string.weather_location_warning), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
        // The task is created before the dialog is shown, so its callbacks can arrive while the
        // dialog is still showing.
        ReportManager.Task task = ReportManager.create(city, null, false, false, 0, this);
        WeakReference contextRef = new WeakReference<>(ActivityCitiesSearchBase.this);
        ReportCancelTask proc = new ReportCancelTask(task);
        // Reuses the existing dialog instance when there is one, and otherwise creates and shows a
        // new one.
        Dialog dialog = LoadingDialog.instance;
        if (dialog == null) {
            LoadingDialog.show(contextRef);
        } else {
            dialog.show();
        }
        // Handler() binds to the calling thread's looper, here the main thread. The wrapped
        // ReportCancelTask for this task runs 4 seconds later.
        new Handler().postDelayed(new DeferredAction(9, proc), 4000L);

        // Read after the show step above, so it refers to the dialog currently displayed.
        LoadingDialog progressHelper = LoadingDialog.instance;
        String message = getString(R.string.load_network_data);
        TextView messageView = progressHelper.messageView;
        if (messageView != null) {
            messageView.setText(message);
        }

    }

}
