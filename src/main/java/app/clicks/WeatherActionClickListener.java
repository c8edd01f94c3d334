/*
 * Dispatches one click to one of twenty numbered handlers, or to a default, chosen by the action
 * fixed at construction. Each handler first casts target to the one class it expects, so the
 * caller must pair the action with a matching object or the click throws ClassCastException. Any
 * action outside 0 to 19 runs the default branch, which expects a GoWeatherRadarLayout. The
 * handlers toggle adapter modes and checkboxes, open activities and dialogs, close screens, and
 * forward clicks to other views.
 */
package app.clicks;

import app.weather.ui4.ActivityLauncher;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.air.ui.AqiDailyHolder;
import com.fenvaro.air.ui.AqiFullMapHolder;
import com.fenvaro.jpweatherinfo.databinding.BaseCpMoonCalendarLayoutBinding;
import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;
import com.fenvaro.jpweatherinfo.sun.SunInfoActivity;
import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.weather.base.databinding.ActivityLocationBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityWeatherManageBaseBinding;
import com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase;
import com.fenvaro.weather.base.ui.activity.ActivityLocationBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherLaunchBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherWindyRadarBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherWindyRadarBase2;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase;
import com.fenvaro.weather.databinding.ActivityAlwaysReadyBaseBinding;
import com.fenvaro.weather.ui.activity.ActivityAlwaysReady;
import com.fenvaro.weather.ui.activity.ActivitySmartInfoSetting;
import com.fenvaro.weather.ui.activity.ActivityWeatherMain;
import com.fenvaro.weather.ui.activity.ActivityWeatherManage;
import com.fenvaro.weather.ui.activity.ActivityWeatherTrend;
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout;

import app.common.SingletonHolder;
import app.weather.holder.AlwaysReadyHolder;
import app.weather.holder.DailyHolder;
import app.weather.holder.HoroscopeHolder;
import app.weather.holder.WindyHolder;
import app.weather.ui3.AlwaysReadyDialog;
import app.settings2.SettingsRepository;
import app.support.RefreshAdBridge;
import app.moon.adapter.MoonCalendarAdapter;
import base.BaseBindingAdapter;
import app.moon.calendar.MoonCalendarController;
import app.moon.settings.MoonSettings;
import app.weather.ui3.InfoDialog;

import java.util.HashSet;

import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity;

/**
 * Click listener that runs one of several handlers on {@code target}, chosen by {@code action}.
 */
public final class WeatherActionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; 0 to 19 each have a case, and every other value reaches the
     * default radar-layer branch.
     */
    public final int action;
    /**
     * Object the chosen branch acts on; its runtime class must match that branch's cast, or
     * onClick throws ClassCastException.
     */
    public final Object target;

    public WeatherActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
            {
                AqiDailyHolder owner = (AqiDailyHolder) target;
                // Flips the average mode, then notifies every item with the "curve" payload so the
                // adapter can apply a partial rebind. The label follows the new state: AVG when
                // showAvg is true, MAX & MIN when false.
                owner.dailyAdapter.showAvg = !owner.dailyAdapter.showAvg;
                owner.dailyAdapter.notifyItemRangeChanged(0, owner.dailyAdapter.getItemCount(), "curve");
                if (owner.dailyAdapter.showAvg) {
                    owner.modeText.setText("AVG");
                } else {
                    owner.modeText.setText("MAX & MIN");
                }

            }
            break;
            case 1:
            {
                AqiFullMapHolder owner = (AqiFullMapHolder) target;
                // Returns early when the second option is already checked, so repeated clicks do
                // not clear and reload the map again.
                if (owner.secondOptionBox.isChecked())
                    return;
                // Unchecking the first box before checking the second keeps exactly one of the
                // pair selected.
                owner.firstOptionBox.setChecked(false);
                owner.secondOptionBox.setChecked(true);
                com.google.android.play.core.appupdate.d_2.x(1);
                // Both the map and the loaded-id set are emptied before loadData, so the reload of
                // currentData starts from an empty map and an empty id set; either may be null and
                // is then skipped.
                if (owner.map != null) owner.map.clear();
                HashSet<Integer> indexes = owner.loadedIds;
                if (indexes != null) indexes.clear();
                owner.loadData(owner.currentData);
                // The follow-up task is posted on the holder 500 ms later, and only when mapView
                // exists.
                if (owner.mapView != null)
                    owner.postDelayed(new DispatchRunnable(0, owner), 500L);
            }
            break;
            case 2:
            {
                MoonPhaseActivity m = (MoonPhaseActivity) target;
                // Does nothing unless the moon settings singleton has showCalendar set.
                if (!MoonSettings.Holder.INSTANCE.showCalendar) return;
                long now = System.currentTimeMillis();
                BaseCpMoonCalendarLayoutBinding cal = m.binding.divCalendar;
                long mt = m.binding.divMoon.getMoonLastTime();
                MoonCalendarController helper = m.calendarController;
                // The controller is pointed at this calendar binding before its pager, position
                // and adapter are touched.
                helper.binding = cal;
                ViewPager2 vp = cal.viewpageDateSelect;
                MoonCalendarController.PageCallback cb = helper.pageCallback;
                // Unregistering before registering keeps pageCallback attached once, even after
                // repeated clicks on the same pager.
                vp.unregisterOnPageChangeCallback(cb);
                cal.viewpageDateSelect.registerOnPageChangeCallback(cb);
                // The page index and the selected time both come from the moon view's last time,
                // so the pager opens on that date.
                int pos = helper.positionOf(mt);
                helper.setSelectedTime(mt);
                BaseBindingAdapter adapter = helper.adapter;
                // The adapter is built only on the first click, using the activity's time zone,
                // and set on the pager; later clicks keep it and only hand over the controller's
                // current data.
                if (adapter == null) {
                    adapter = new MoonCalendarAdapter(m.timeZone);
                    helper.adapter = adapter;
                    adapter.data = helper.data;
                    cal.viewpageDateSelect.setAdapter(adapter);
                } else {
                    adapter.data = helper.data;
                }
                // Jumps to the computed page without animation, then makes the calendar root
                // visible.
                cal.viewpageDateSelect.setCurrentItem(pos, false);
                int childCount = cal.llAds.getChildCount();
                long now2 = System.currentTimeMillis();
                m.binding.divCalendar.getRoot().setVisibility(android.view.View.VISIBLE);
            }
            break;
            case 3:
            {
                final ActivityAlwaysReadyBase m = (ActivityAlwaysReadyBase) target;
                final androidx.fragment.app.DialogFragment dialogFragment = new InfoDialog();
                final FragmentManager manager = m.getSupportFragmentManager();
                final androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                // The dialog is shown through an explicit transaction so it can use the fade
                // transition; the tag is "m".
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                dialogFragment.show(transaction, "m");
                break;
            }
            case 4:
            {
                final ActivityLocationBase m = (ActivityLocationBase) target;
                ((ActivityLocationBaseBinding) m.binding).goSearchBtn.callOnClick();
                break;
            }
            case 5:
            {
                final ActivityWeatherLaunchBase m = (ActivityWeatherLaunchBase) target;
                // The launch screen is finished first, and then the ads helper for this
                // application is told that launch has ended.
                m.forceFinish();
                final SingletonHolder<AdsHelper, Application> holder = AdsHelper.HOLDER;
                AdsHelper.Companion.getInstance(m.getApplication()).onLaunchFinished();
                break;
            }
            case 6:
            {
                final ActivityWeatherManageBase m = (ActivityWeatherManageBase) target;
                ((ActivityWeatherManageBaseBinding) m.binding).locateBtn.callOnClick();
                break;
            }
            case 7:
            {
                final ActivityWeatherTrendBase m = (ActivityWeatherTrendBase) target;
                ((ActivityWeatherTrendBaseBinding) m.binding).feelLikeScroll.smoothScrollTo(0, 0);
                break;
            }
            case 8:
            {
                final ActivityWeatherWindyRadarBase2 m = (ActivityWeatherWindyRadarBase2) target;
                ((ActivityWeatherWindyRadarBase2)m).onBackPressed();
                break;
            }
            case 9:
            {
                final ActivitySwitchDatasourceBase<?> datasourceActivity = (ActivitySwitchDatasourceBase<?>) target;
                // Forwards to wbLayout's own click handling.
                datasourceActivity.binding.wbLayout.callOnClick();
                break;
            }
            case 10:
            {
                final ActivitySwitchDatasourceBase<?> datasourceActivity = (ActivitySwitchDatasourceBase<?>) target;
                // While owFailed is false, owLayout's normal click handles the choice; after a
                // failure the card handler is called directly with owCard.
                if (!datasourceActivity.owFailed) {
                    datasourceActivity.binding.owLayout.callOnClick();
                } else {
                    datasourceActivity.handleCardClick(datasourceActivity.binding.owCard);
                }
                break;
            }
            case 11:
            {
                final AlwaysReadyDialog detailFragment = (AlwaysReadyDialog) target;
                final RefreshAdBridge holder = (RefreshAdBridge) detailFragment.bridge;
                // Does nothing while bridge is null. Otherwise it opens the always-ready screen
                // from the holder's root view context, dismisses the dialog and clears bridge, so
                // a later click does nothing.
                if (holder != null) {
                    ActivityLauncher.startActivityDeferred(((AlwaysReadyHolder) holder.target).rootView.getContext(), ActivityAlwaysReady.class);
                    detailFragment.dismiss();
                    detailFragment.bridge = null;
                }
                break;
            }
            case 12:
            {
                final SunInfoActivity m = (SunInfoActivity) target;
                m.onBackPressed();
                break;
            }
            case 13:
                // Opens the windy radar screen from the holder's item view context.
                ActivityWeatherWindyRadarBase.actionStart(((WindyHolder) target).itemView.getContext());
                break;
            case 14:
            {
                final ActivityAlwaysReady m = (ActivityAlwaysReady) target;
                ((ActivityAlwaysReadyBaseBinding)m.binding).rainCheckBox.setChecked(!((ActivityAlwaysReadyBaseBinding)m.binding).rainCheckBox.isChecked());
                break;
            }
            case 15:
            {
                final ActivitySmartInfoSetting m = (ActivitySmartInfoSetting) target;
                m.onBackPressed();
                break;
            }
            case 16:
            {
                final ActivityWeatherMain m = (ActivityWeatherMain) target;
                // Opens the location management screen from the main activity.
                ActivityWeatherManage.actionStart(m);
                break;
            }
            case 17:
            {
                final ActivityWeatherTrend m = (ActivityWeatherTrend) target;
                ((com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding) m.binding).precipitationScroll.smoothScrollTo(0, 0);
                break;
            }
            case 18:
            {
                final DailyHolder m = (DailyHolder) target;
                // selectedTab is set before selectTempTab runs, so that method already sees tab 0.
                m.selectedTab = 0;
                m.selectTempTab();
                break;
            }
            case 19:
            {
                final HoroscopeHolder horoscopeHolder = (HoroscopeHolder) target;
                final Context context = horoscopeHolder.itemView.getContext();
                Intent intent = new Intent(context, ConstellationHoroscopeDetailActivity.class);
                // The detail screen is opened on every click; only the preference step below is
                // one-time.
                context.startActivity(intent);
                SharedPreferences prefs = SettingsRepository.INSTANCE.getPrefs();
                // Runs only while setting_horoscope_default is still false. It enables
                // setting_horoscope and then stores the flag as true, so later clicks do not
                // enable it again. A null prefs or editor skips the step.
                if (prefs != null && !prefs.getBoolean("setting_horoscope_default", false)) {
                    SettingsRepository.INSTANCE.setEnabled("setting_horoscope", true);
                    SharedPreferences.Editor editor = prefs.edit();
                    if (editor != null)
                        editor.putBoolean("setting_horoscope_default", true).apply();
                }
                break;
            }
            default:
            {
                final GoWeatherRadarLayout layout = (GoWeatherRadarLayout) target;
                // Switches the radar layer, hides the layer card and resets layerRotated.
                layout.setLayer(2);
                layout.hideLayerCard();
                layout.layerRotated = false;
                break;
            }
        }
    }
}
