/*
 * Base screen for managing saved weather cities. Subclasses build the adapter, the list and the UI
 * style through initAdapter, changeUi and getCityList; this class wires the buttons, edit mode,
 * drag reordering and the result handed back to the caller. initViews creates the adapter first,
 * because the WeatherRepository.dataChanged observer and initListeners both dereference
 * cityAdapter. The first change event sets up the list and attaches drag support, and later events
 * only reload the rows from WeatherDataManager. A finished drag writes each report's sortPosition,
 * re-sorts and saves the shared WeatherDataManager.reports, and posts a new change event, which
 * feeds back into that observer.
 */
package com.fenvaro.weather.base.ui.activity;

import app.adapters.LocationManageAdapter;

import app.clicks.ActionClickListener;
import app.clicks.ActionClickListener2;
import app.clicks.SearchClickListener;
import app.clicks.WeatherActionClickListener;
import app.clicks.WeatherSettingsClickListener;

import app.callbacks2.EmptyCityTipsListener;
import app.callbacks2.ManageButtonClickListener;
import app.callbacks2.ManageDialogCancelListener;
import app.callbacks2.ManageDialogConfirmListener;
import app.callbacks2.ManageDialogDismissListener;
import app.callbacks2.ActivityActionRunnable;
import app.callbacks2.WeatherDataObserver;

import forecast.LocationInfo;

import location.LocationUpdates;

import app.manage.BaseLocationAdapter;
import app.manage.DragTouchListener;

import events.ActivityPlugin;
import events.ListenerRegistry;

import prefs.PrefsHelper;

import app.ui.dispatch.ViewClickDispatcher;

import app.weather.ui.AppSettings;
import app.weather.ui.PrefsCache;

import app.weather.util.ListUtils;

import app.widget.provider.WidgetProviderInfo;
import app.widget.remote.TaskRegistry;

import androidx.core.view.ViewCompat;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.base.databinding.ActivityWeatherManageBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.map_select_city.SelectCityFromGoogleMapActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.ReportComparator;
import fenvaro.lib.weather.weather_data.WeatherRepository;
import fenvaro.lib.weather.weather_data.WeatherReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public abstract class ActivityWeatherManageBase<T extends ActivityWeatherManageBaseBinding> extends BaseActivity<T> {

    public static final String IS_LOCATION_FAILED_COME = "IS_LOCATION_FAILED_COME";

    public static final int START_MANAGER_REQUEST_CODE = 19;
    public static final int MANAGER_SELECT_RESULT_CODE = 20;
    /**
     * Set whenever the list's contents or order change, either by a finished drag or by a city
     * added through the map or search pick.
     */
    public static final int MANAGER_CHANGE_RESULT_CODE = 21;
    /**
     * Set by selectCityAndFinish, replacing any earlier MANAGER_CHANGE_RESULT_CODE, since the last
     * setResult before finish is the one delivered.
     */
    public static final int MANAGER_NOTHING_RESULT_CODE = 22;
    /**
     * Created by the subclass in initAdapter. Its cities list is the row order on screen, and drag
     * moves edit that list in place.
     */
    public LocationManageAdapter cityAdapter;
    /**
     * Rows at or above this index cannot be dragged or passed. It is 0, pinning the first row,
     * when a located city id is cached, and -1 otherwise, so every row can move.
     */
    public int currentLocationIndex;
    /**
     * Written when a drag starts, in ItemTouchCallback.getMovementFlags. It is compared with the end position so
     * a drop in place saves nothing.
     */
    public int lastDraggedPosition;
    /**
     * Built in initViews as an endless spin of the locate button about its centre.
     */
    public RotateAnimation locateAnimation;
    public boolean isLoading;
    /** Cleared by a screen that styles the list itself in initAdapter. */
    public boolean useDefaultUi = true;
    public boolean isLocationChanged = false;
    /**
     * True until the first dataChanged event runs the one-time setup branch in initViews.
     */
    public boolean isFirstLoad = true;// 第一次打开
    public boolean needRefresh;

    /**
     * Always true, so the search view is shown again on leaving edit mode and never hidden in
     * initViews.
     */
    public final boolean isSearchEnabled = true;
    /**
     * One helper reused for every change event; the setup branch attaches it to locationRecycler
     * and hands it to the adapter.
     */
    public final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback());
    /**
     * Handed to the adapter in the setup branch so drops are saved against this activity's state.
     */
    public final DragListener dragListener = new DragListener(this);
    public static final String SHARED_VIEW_START = "sharedViewStart";

    // 实现拖动效果
    public static class DragListener {


        /**
         * Raw type, so the listener can reach cityAdapter, lastDraggedPosition and setResult on
         * any manage screen.
         */
        public final ActivityWeatherManageBase activity;

        public DragListener(ActivityWeatherManageBase activity) {
            this.activity = activity;
        }

        /**
         * Saves the new city order after a drag. It does nothing when the row did not move, has no
         * adapter position (-1) or is past the list. ItemTouchCallback.clearView repeats this logic, so
         * keep the two the same.
         */
        public void onItemFinish(RecyclerView.ViewHolder dragViewHolder) {

            // -1 is RecyclerView's value for a holder that has no adapter position, for example
            // after its row was removed.
            int position = dragViewHolder.getAdapterPosition();
            if (activity.cityAdapter == null || activity.lastDraggedPosition == position || position == -1 || position >= activity.cityAdapter.cities.size()) {
                return;
            }
            // A recorded start beyond the list size, for example 5 while 3 cities are shown, also
            // stops the save.
            if (activity.lastDraggedPosition > activity.cityAdapter.cities.size()) {
                return;
            }

            // Copies the adapter rows so both loops below read one fixed order.
            ArrayList<WeatherReport> reports = new ArrayList<>(activity.cityAdapter.cities);

            // Records the current city's new row index. If the current city was dragged from row 2
            // to row 0, last_location_position becomes 0.
            for (int i = 0; i < reports.size(); i++) {
                if (reports.get(i) == null) continue;
                LocationInfo location = reports.get(i).location;
                final int currentCityId = AppSettings.getCurrentCityId();
                if (currentCityId == location.id) {
                    PrefsHelper.putInt(AppSettings.app, "last_location_position", i);
                }
            }
            // Only reports still held by WeatherDataManager get a new sortPosition; each takes its
            // row index, so rows 0, 1, 2 get 0, 1, 2.
            synchronized (WeatherDataManager.reports) {
                int size = reports.size();
                for (int i = 0; i < size; i++) {
                    WeatherReport report = reports.get(i);
                    if (WeatherDataManager.reports.contains(report))
                        report.sortPosition.set(i);
                }
            }

            // The shared list is re-sorted with ReportComparator only after every position is
            // written, and then saved.
            synchronized (WeatherDataManager.reports) {
                Collections.sort(WeatherDataManager.reports, new ReportComparator());
            }
            WeatherDataManager.saveCities();
            // This event reaches the observer set up in initViews, which reloads the adapter from
            // WeatherDataManager.getAllReports; setValue has to run on the main thread, as touch
            // callbacks do.
            WeatherRepository.dataChanged.setValue(new WeatherRepository.DataChange(5));

            // Rebinds every row with the REFRESH_MANAGE_LISTENER payload, so rows can update in
            // part instead of being fully rebound.
            activity.cityAdapter.notifyItemRangeChanged(0, activity.cityAdapter.cities.size(), "REFRESH_MANAGE_LISTENER");
            activity.setResult(MANAGER_CHANGE_RESULT_CODE);

            ListenerRegistry.notifyListeners();
        }
    }

    /**
     * Created with the activity on the main thread, so runnables posted to it run there.
     */
    public final Handler handler = new Handler();

    public static final int START_SEARCH = 16;



    @Override
    public void onBackPressed() {
        // A back press in edit mode only leaves edit mode and keeps the screen open.
        if (cityAdapter.isEditMode) {
            //退出编辑模式
            exitEditMode();
        } else {
            // With no saved city, back opens a dialog instead of leaving; the three dialog
            // listeners decide what follows.
            if (!AppSettings.areCitiesExist() || WeatherDataManager.getAllReports().size() == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog2_Style);
                builder.setMessage(getString(R.string.weather_setting_location_need_city_tips));
                builder.setCancelable(true);
                builder.setPositiveButton(R.string.dialog_ok, new ManageDialogConfirmListener(this));
                builder.setNegativeButton(R.string.dialog_cancel, new ManageDialogCancelListener(this));

                builder.setOnDismissListener(new ManageDialogDismissListener(this));
                AlertDialog alertDialog = builder.show();
                // The dialog closes through its buttons or back, not through a touch outside it.
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.red1));
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.blue2));
            } else {
                // On first use, or with only one city, back also makes the first row the current
                // city before super.onBackPressed runs.
                if (WeatherDataManager.getAllReports().size() > 0 && !ListUtils.isEmpty(cityAdapter.cities) && (PrefsHelper.getBoolean(AppSettings.app, "first_open_app", true) || cityAdapter.cities.size() == 1)) {
                    //在第一个城市中返回
                    WeatherReport report = cityAdapter.cities.get(0);
                    selectCityAndFinish(report, 0);
                }
                super.onBackPressed();
            }
        }
    }

    public final void selectCityAndFinish(WeatherReport report, int position) {
        // A null report leaves the result and the screen untouched.
        if (report == null) return;
        // The row index is saved first, then every registered ActivityPlugin is told the new
        // current city id and its row.
        PrefsHelper.putInt(AppSettings.app, "last_location_position", position);
        setResult(MANAGER_NOTHING_RESULT_CODE);
        final int locationId = report.location.id;
        for (ActivityPlugin listener : ListenerRegistry.listeners) {
            listener.onCurrentCityChanged(locationId, position);
        }
        finish();
    }

    public final void exitEditMode() {
        // The SWITCH_MODE payload lets each row redraw for normal mode; no update is sent for an
        // empty list.
        cityAdapter.isEditMode = false;
        int cityCount = cityAdapter.cities.size();
        if (cityCount > 0) {
            cityAdapter.notifyItemRangeChanged(0, cityCount, "SWITCH_MODE");
        }
        if (isSearchEnabled) {
            binding.searchView.setVisibility(View.VISIBLE);
    }
        binding.backBtn.setImageResource(R.drawable.vector_image_return_two);
        // The edit button shows only when there are cities and the adapter is not edit-locked.
        binding.editBtn.setVisibility(cityAdapter.cities.size() > 0 ? (cityAdapter.isEditLocked() ? View.GONE : View.VISIBLE) : View.GONE);
        // Any spin is stopped before the locate button is shown again.
        binding.locateBtn.clearAnimation();
        binding.locateBtn.setVisibility(View.VISIBLE);
        // 程序运行时，可能存在没有城市的情况，此时顶部隐藏了切换单位的View，所以需要判断一下
        if (AppSettings.areCitiesExist()) {
            binding.viewTempUnit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // 隐藏广告区域
        binding.adSwitchView.setVisibility(View.GONE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the START_SEARCH request returning 17, the code the map picker is started with in
        // initListeners, reloads the list; other results leave it as is.
        if (requestCode == START_SEARCH) {
            if (resultCode == 17) {
                cityAdapter.setCities(WeatherDataManager.getAllReports());
                binding.titleTv.setText(getString(R.string.weather_manager));
                setResult(MANAGER_CHANGE_RESULT_CODE);
                binding.editBtn.setVisibility(cityAdapter.isEditLocked() ? View.GONE : View.VISIBLE);
                setCityNotification(WeatherDataManager.getAllReports());
                // ActivityActionRunnable(1) runs on the main handler 100 ms later, after this
                // reload has finished.
                handler.postDelayed(new ActivityActionRunnable(1, ActivityWeatherManageBase.this), 100);
                // The cities-exist flag is recomputed from WeatherDataManager before the unit
                // toggle is shown.
                AppSettings.setCitiesExist(WeatherDataManager.getAllReports().size() > 0);
                if (AppSettings.areCitiesExist()) {
                    binding.viewTempUnit.setVisibility(View.VISIBLE);
                }

                ListenerRegistry.notifyListeners();
                HashSet<TaskRegistry.TaskCallback> callbacks = TaskRegistry.pendingCallbacks;
                WidgetProviderInfo.refreshAll();
            }
        }
    }

    @Override
    public final void initViews() {
        // The pivot is at half the button's width and height. The animation makes a full turn
        // every 3000 ms, repeats forever and keeps a constant speed through LinearInterpolator.
        locateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        locateAnimation.setDuration(3000);
        locateAnimation.setRepeatCount(Animation.INFINITE);
        locateAnimation.setInterpolator(new LinearInterpolator());
        locateAnimation.setFillAfter(true);

        // initAdapter runs before the observer is added, because both branches use cityAdapter;
        // LiveData also delivers a value that was already set once this activity starts.
        initAdapter();
        WeatherRepository.dataChanged.observe(this, new Observer<WeatherRepository.DataChange>() {
            @Override
            public void onChanged(WeatherRepository.DataChange change) {
                // Events of type -1 are ignored.
                if (change.type != -1) {
                    // After the first setup, an event only reloads the rows and toggles the edit
                    // and unit views.
                    if (!isFirstLoad && cityAdapter != null) {
                        ArrayList<WeatherReport> reports = WeatherDataManager.getAllReports();
                        if (cityAdapter != null) {
                            cityAdapter.setCities(reports);
                            binding.editBtn.setVisibility((ListUtils.isEmpty(reports) || cityAdapter.isEditLocked()) ? View.GONE : View.VISIBLE);

                            AppSettings.setCitiesExist(WeatherDataManager.getAllReports().size() > 0);

                            ListenerRegistry.notifyListeners();
                            if (AppSettings.areCitiesExist()) {
                                binding.viewTempUnit.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // currentLocationIndex becomes 0 when location_city_id is cached, which
                        // pins row 0 for drag, and -1 otherwise, which pins no row.
                        currentLocationIndex = PrefsCache.Holder.INSTANCE.getIntCached(AppSettings.app, -1, "location_city_id") != -1 ? 0 : -1;
                        // changeUi and getCityList are the subclass hooks, and the list is read
                        // only after changeUi has run.
                        changeUi();
                        ArrayList<WeatherReport> cities = getCityList();
                        cityAdapter.setCities(getCityList());
                        try {
                            AppSettings.setCitiesExist(WeatherDataManager.getAllReports().size() > 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (AppSettings.areCitiesExist()) {
                            binding.viewTempUnit.setVisibility(View.VISIBLE);
                        }

                        if (!isSearchEnabled) {
                            binding.searchView.setVisibility(View.GONE);
                        }

                        // Unit 0 brings buttonTempC to full alpha and size and dims buttonTempF to
                        // 65% alpha and 85% scale over 200 ms; any other unit dims buttonTempC
                        // instead.
                        if (AppSettings.getTemperatureUnit() == 0) {
                            binding.buttonTempC.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200).start();
                            binding.buttonTempF.animate().alpha(0.65f).scaleX(0.85f).scaleY(0.85f).setDuration(200).start();
                        } else {
                            binding.buttonTempC.setAlpha(0.65f);
                            binding.buttonTempC.animate().alpha(0.65f).scaleX(0.85f).scaleY(0.85f).setDuration(200).start();
                        }


                        // The plain recycler is used and the swipe recycler is hidden.
                        binding.locationRecycler.setVisibility(View.VISIBLE);
                        binding.locationSwipeRecycler.setVisibility(View.GONE);
                        binding.locateBtn.clearAnimation();
                        binding.locateBtn.setVisibility(View.VISIBLE);

                        binding.dividerSearch.setVisibility(View.GONE);

                        binding.locationBtn.setVisibility(View.GONE);

                        binding.locationRecycler.setAdapter(cityAdapter);
                        binding.locationRecycler.setLayoutManager(new LinearLayoutManager(ActivityWeatherManageBase.this, RecyclerView.VERTICAL, false));

                        binding.locateBtn.setAnimation(locateAnimation);
                        binding.editBtn.setVisibility((ListUtils.isEmpty(cities) || cityAdapter.isEditLocked()) ? View.GONE : View.VISIBLE);
                        binding.adSwitchView.setVisibility(View.GONE);


                        binding.ivSelectCityFromMapInSearch.setVisibility(View.VISIBLE);

                        // 支持拖动item
                        RecyclerView recyclerView = binding.locationRecycler;
                        // 实现拖动效果
                        ItemTouchHelper mItemTouchHelper = itemTouchHelper;
                        // Attaching again to the same RecyclerView is a no-op.
                        mItemTouchHelper.attachToRecyclerView(recyclerView);

                        // These fields let rows start a drag from the icon_drag handle through the
                        // shared itemTouchHelper, and give the adapter dragListener for drops.
                        cityAdapter.isDragEnabled = true;
                        cityAdapter.itemTouchHelper = mItemTouchHelper;
                        cityAdapter.dragHandleId = R.id.icon_drag;
                        cityAdapter.isSwipeEnabled = true;
                        cityAdapter.touchListener = new DragTouchListener(cityAdapter);
                        cityAdapter.dragListener = dragListener;
                        binding.btnStyle.setVisibility(View.GONE);
                        locateAnimation.cancel();
                        if (isRtl) {
                            binding.backBtn.setRotation(180f);
                        }

                        // Cleared last, so if a step above throws, the setup runs again on the
                        // next event.
                        isFirstLoad = false;
                    }

                    if (WeatherDataManager.getAllReports().size() == 0) {
                        binding.viewTempUnit.setVisibility(View.GONE);
                    }

                    // With one city or none, each event leaves edit mode.
                    if (WeatherDataManager.getAllReports().size() <= 1) {
                        exitEditMode();
                    }
                    binding.titleTv.setText(getString(R.string.weather_manager));

                    // The empty view and its click listener appear only when no city is saved.
                    binding.locationEmptyView.setVisibility(WeatherDataManager.getAllReports().size() == 0 ? View.VISIBLE : View.GONE);
                    if (WeatherDataManager.getAllReports().size() <= 0) {
                        binding.locationEmptyView.setEmptyCityClickListener(new EmptyCityTipsListener(ActivityWeatherManageBase.this));
                    }
                }
            }
        });
    }

    // 创建各个Adapter
    public abstract void initAdapter();

    // UI切换
    public abstract void changeUi();

    /**
     * Supplies the rows shown by the first change event.
     */
    public abstract ArrayList<WeatherReport> getCityList();

    @Override
    public final void initListeners() {
        binding.backBtn.setOnClickListener(new ViewClickDispatcher(6, this));
        binding.searchView.setOnClickListener(new SearchClickListener(8, this));
        binding.locateBtn.setOnClickListener(new app.weather.ui2.ActionClickListener(8, this));
        binding.locationBtn.setOnClickListener(new WeatherActionClickListener(6, this));
        binding.editBtn.setOnClickListener(new ActionClickListener(7, this));
        // cityAdapter must already exist here, since it is dereferenced. It gets a fresh token
        // object each time the listeners are set.
        cityAdapter.modeToken = new Object() {
        };

        binding.btnStyle.setOnClickListener(new ManageButtonClickListener(0));
        binding.buttonTempC.setOnClickListener(new WeatherSettingsClickListener(4, this));
        binding.buttonTempF.setOnClickListener(new ActionClickListener2(7, this));

        binding.ivSelectCityFromMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Using START_SEARCH makes the pick come back through onActivityResult, where
                // result 17 reloads the list.
                SelectCityFromGoogleMapActivity.startAction(ActivityWeatherManageBase.this, START_SEARCH, 17);
            }
        });
        binding.ivSelectCityFromMapInSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map icon in the search row delegates to the header icon, so both open the
                // picker the same way.
                binding.ivSelectCityFromMap.callOnClick();
            }
        });
        // Location state is observed for as long as this activity's lifecycle is active.
        LocationUpdates.stateLiveData.observe(this, new WeatherDataObserver(this, 3));
    }

    // 实现拖动效果
    public final class ItemTouchCallback extends ItemTouchHelper.Callback {

        public ItemTouchCallback() {
        }

        @Override
        public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            // With currentLocationIndex 0, row 0 gets no flags and cannot be dragged; with -1,
            // every row can.
            if (holder.getAdapterPosition() <= currentLocationIndex) {
                return 0;
            }

            // 检测 drag handle 是否可见
            LocationManageAdapter adapter = cityAdapter;
            // A row whose drag handle is missing or hidden cannot be dragged either, so dragging
            // follows the handle the adapter shows.
            View handle = holder.itemView.findViewById(adapter.dragHandleId);
            if (handle == null || handle.getVisibility() != View.VISIBLE) {
                return 0;
            }

            // The start position is recorded only when the adapter has a listener and drag is
            // enabled, and only for a row inside the list.
            DragListener listener = adapter.dragListener;
            if (listener != null && adapter.isDragEnabled) {
                int position = holder.getAdapterPosition();
                if (position < listener.activity.cityAdapter.cities.size()) {
                    listener.activity.lastDraggedPosition = position;
                }
            }

            // 允许上下拖动，不允许滑动
            return 196611;
        }

        /**
         * Moves the dragged row in the adapter's list as it passes another row. Rows that cannot be
         * dragged cannot be passed either, so pinned rows keep their place.
         */
        @Override
        public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // cities is changed in place, in step with notifyItemMoved, so the list saved on drop
            // matches the screen.
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            // A target at or above currentLocationIndex is refused, so with index 0 no row can be
            // moved into row 0.
            if (from == -1 || to == -1 || to <= currentLocationIndex) {
                return false;
            }
            Collections.swap(cityAdapter.cities, from, to);
            cityAdapter.notifyItemMoved(from, to);
            return true;
        }

        /** Rows are never swiped: the movement flags allow dragging only. */
        @Override
        public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Runs when a drag or touch interaction ends, after the base class resets the view.
            super.clearView(recyclerView, viewHolder);
            View itemView = viewHolder.itemView;
            // Restores the elevation saved under item_translation_z, then clears the tag so a
            // reused view does not carry a stale value.
            Object tag = itemView.getTag(R.id.item_translation_z);
            if (tag instanceof Float) {
                float originalZ = (float) tag;
                ViewCompat.setTranslationZ(itemView, originalZ);
            }
            itemView.setTag(R.id.item_translation_z, null);

            // Clears the offsets left by the drag so the recycled row is drawn in place.
            itemView.setTranslationX(0.0f);
            itemView.setTranslationY(0.0f);

            LocationManageAdapter adapter = cityAdapter;
            DragListener listener = adapter.dragListener;
            // From here on the order is saved exactly as in DragListener.onItemFinish, and only
            // when the adapter has a listener and drag is enabled.
            if (listener == null || !adapter.isDragEnabled) return;
            final int adapterPosition = viewHolder.getAdapterPosition();
            if (listener.activity.cityAdapter == null || listener.activity.lastDraggedPosition == adapterPosition || adapterPosition == -1 || adapterPosition >= listener.activity.cityAdapter.cities.size()) {
                return;
            }
            if (listener.activity.lastDraggedPosition > listener.activity.cityAdapter.cities.size()) {
                return;
            }

            ArrayList<WeatherReport> reports = new ArrayList<>(listener.activity.cityAdapter.cities);

            for (int i = 0; i < reports.size(); i++) {
                if (reports.get(i) == null) continue;
                LocationInfo location = reports.get(i).location;
                final int currentCityId = AppSettings.getCurrentCityId();
                if (currentCityId == location.id) {
                    PrefsHelper.putInt(AppSettings.app, "last_location_position", i);
                }
            }
            synchronized (WeatherDataManager.reports) {
                int size = reports.size();
                for (int i = 0; i < size; i++) {
                    WeatherReport report = reports.get(i);
                    if (WeatherDataManager.reports.contains(report))
                        report.sortPosition.set(i);
                }
            }

            synchronized (WeatherDataManager.reports) {
                Collections.sort(WeatherDataManager.reports, new ReportComparator());
            }
            WeatherDataManager.saveCities();
            WeatherRepository.dataChanged.setValue(new WeatherRepository.DataChange(5));

            listener.activity.cityAdapter.notifyItemRangeChanged(0, listener.activity.cityAdapter.cities.size(), "REFRESH_MANAGE_LISTENER");
            listener.activity.setResult(MANAGER_CHANGE_RESULT_CODE);

            ListenerRegistry.notifyListeners();
        }
    }
}
