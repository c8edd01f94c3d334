/*
 * Routes one click to one of thirteen numbered handlers, or to a default, chosen by the action
 * fixed at construction, after casting target to the class that branch expects. Any action outside
 * 0 to 12 treats target as a GoWeatherRadarLayout and opens the radar settings dialog. Most
 * branches do one thing on one screen: refresh an adapter entry, show or dismiss a dialog, toggle
 * a checkbox or close the screen. The settings-window branch does the most, with separate paths
 * for push time, radar type and datasource, chosen by settingType.
 */
package app.clicks;

import app.weather.ui4.ActivityLauncher;

import app.callbacks2.DelayedTaskRunnable;

import android.app.Application;
import android.provider.Settings;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvaro.air.ui.AqiDailyHolder;
import com.fenvaro.air.ui.AqiMapHolder;
import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.databinding.ActivityAlwaysReadyBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityDatasourceSwitchBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityWeatherManageBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase;
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherRadarBase;
import com.fenvaro.weather.base.ui.activity.ActivityWidgetNotificationBase;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase;
import com.fenvaro.weather.base.ui.map_select_city.location.CityLocationMapView;
import com.fenvaro.weather.ui.activity.ActivityWeatherCurrent;
import com.fenvaro.weather.ui.activity.ActivityWeatherHourly;
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout;

import app.air.model.AqiDailyItem;
import app.common.SingletonHolder;
import app.dialogs.RadarSettingDialog;
import events.ListenerRegistry;
import app.weather.daily.DailyDetailFragment;
import app.weather.holder.HourlyHolder;
import app.weather.ui.AppSettings;
import prefs.PrefsHelper;
import app.weather.ui3.TipDialog;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Click listener that runs one of several handlers on {@code target}, chosen by {@code action}.
 */
public final class WeatherSettingsClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; 0 to 12 each have a case, and all other values run the
     * default radar-settings branch.
     */
    public final int action;
    /**
     * Object the chosen branch acts on; it must be the class that branch casts to, or onClick
     * throws ClassCastException.
     */
    public final Object target;

    public WeatherSettingsClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
            {
                AqiDailyHolder owner = (AqiDailyHolder) target;
                HashMap<Integer, AqiDailyItem> cache = owner.dataMap;
                // Returns when dataMap is null. Otherwise the entry for key 4 goes to adapter slot
                // 4 and the holder refreshes; HashMap.get gives null when key 4 is absent.
                if (cache == null) return;
                owner.dailyAdapter.updateItem(4, cache.get(4));
                owner.refresh();
            }
            break;
            case 1:
            {
                AqiMapHolder owner = (AqiMapHolder) target;
                // Skips when the holder has no context. The dialog is created on first use and
                // updated afterwards, and it is shown only if it exists after that step.
                if (owner.getContext() == null) return;
                if (owner.infoDialog == null) owner.createInfoDialog();
                else owner.updateInfoDialog();
                if (owner.infoDialog != null) {
                    owner.infoDialog.show();
                    owner.infoDialog.setCanceledOnTouchOutside(true);
                }
                return;
            }
            case 2:
            {
                final ActivityAlwaysReadyBase m = (ActivityAlwaysReadyBase) target;
                final ActivityAlwaysReadyBase m2 = (ActivityAlwaysReadyBase)m;
                ((ActivityAlwaysReadyBaseBinding)m2.binding).coatCheckBox.setChecked(!((ActivityAlwaysReadyBaseBinding)m2.binding).coatCheckBox.isChecked());
                break;
            }
            case 3:
            {
                final ActivitySettingWindowBase m = (ActivitySettingWindowBase) target;
                // For settingType 2, the exact-alarm permission is requested first, then overlay
                // permission with request code 259. The push time is saved only when both are
                // granted, so each click moves at most one step.
                if (m.settingType == 2) {
                    if (!ActivitySettingWindowBase.hasExactAlarmPermission(m)) {
                        ActivitySettingWindowBase.requestAlarmPermission(m);
                    } else if (!Settings.canDrawOverlays(m)) {
                        m.requestOverlayPermission(259);
                    } else {
                        m.saveDailyPushTime();
                    }
                } else if (m.settingType == 16) {
                    // The radar type is written and listeners notified only when the chosen index
                    // differs from the stored one; the screen closes either way.
                    if (AppSettings.getRadarType() != m.currIndex) {
                        PrefsHelper.putInt(AppSettings.app, "radar_type", m.currIndex);
                        ListenerRegistry.notifyChanged(m.settingType);
                    }
                    m.onBackPressed();
                } else if (m.settingType == 12) {
                    // The datasource path runs only when unitChanged is true. It notifies
                    // listeners, shows an ad unless VIP or pro is enabled, sets and reloads the
                    // data source, and returns result code 274. The screen closes in every case.
                    if (m.unitChanged) {
                        String datasourceStr;
                        // targetUnitIndicator 1, 2 and 3 name specific sources. Any other value is
                        // reported as DATASOURCE_OPEN_WEATHER.
                        switch (m.targetUnitIndicator) {
                            case 1:
                                datasourceStr = "DATASOURCE_ACCU_WEATHER";
                                break;
                            case 2:
                                datasourceStr = "DATASOURCE_WORLD_WEATHER_ONLINE";
                                break;
                            case 3:
                                datasourceStr = "DATASOURCE_WEATHER_BIT";
                                break;
                            default:
                                datasourceStr = "DATASOURCE_OPEN_WEATHER";
                                break;
                        }
                        Pair<String, String> pair = new Pair<String, String>("Datasource", datasourceStr);
                        ListenerRegistry.notifyListeners();
                        if (!AppSettings.isVipEnabled() && !AppSettings.isWeatherPro()) {
                            SingletonHolder<AdsHelper, Application> companion = AdsHelper.HOLDER;
                            AdsHelper.Companion.getInstance(ApplicationWeatherBase.getInstance()).showAd(m);
                        }
                        // setDataSource receives the numeric targetUnitIndicator itself, not the
                        // string chosen above.
                        WeatherDataManager.setDataSource(m.targetUnitIndicator);
                        WeatherDataManager.reloadAll();
                        m.setResult(274);
                    }
                    m.onBackPressed();
                } else {
                    m.onBackPressed();
                }
                return;
            }
            case 4:
            {
                final ActivityWeatherManageBase m = (ActivityWeatherManageBase) target;
                // Stores 0 for the temperature unit and notifies listeners with code 3. Then, over
                // 200 ms, buttonTempC grows to full size and opacity while buttonTempF shrinks to
                // 0.85 scale at 0.65 alpha, and every city row rebinds with REFRESH_TEMP.
                PrefsHelper.putInt(AppSettings.app, "setting_temperature_unit", 0);
                ListenerRegistry.notifyChanged(3);
                ((ActivityWeatherManageBaseBinding)m.binding).buttonTempC.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(200L).start();
                ((ActivityWeatherManageBaseBinding)m.binding).buttonTempF.animate().alpha(0.65f).scaleX(0.85f).scaleY(0.85f).setDuration(200L).start();
                m.cityAdapter.notifyItemRangeChanged(0, m.cityAdapter.cities.size(), "REFRESH_TEMP");
                break;
            }
            case 5:
            {
                final ActivityWeatherRadarBase m = (ActivityWeatherRadarBase) target;
                m.onBackPressed();
                break;
            }
            case 6:
            {
                final ActivityWidgetNotificationBase m = (ActivityWidgetNotificationBase) target;
                m.onBackPressed();
                break;
            }
            case 7:
            {
                final ActivitySwitchDatasourceBase datasourceBase = (ActivitySwitchDatasourceBase) target;
                // While wbFailed is false, wbCard's own click handles it; after a failure
                // handleCardClick receives wbCard directly.
                if (!datasourceBase.wbFailed) {
                    ((ActivityDatasourceSwitchBaseBinding) datasourceBase.binding).wbCard.callOnClick();
                } else {
                    datasourceBase.handleCardClick(((ActivityDatasourceSwitchBaseBinding) datasourceBase.binding).wbCard);
                }
                break;
            }
            case 8:
            {
                final TipDialog tipDialog = (TipDialog) target;
                tipDialog.dismiss();
                break;
            }
            case 9:
            {
                DailyDetailFragment ddfm = (DailyDetailFragment) target;
                // Acts only while all hours are shown. It collapses to the short list and
                // refreshes the header before the hourly list.
                if (!ddfm.showAllHours) return;
                ddfm.showAllHours = false;
                ddfm.updateHeader();
                ddfm.updateHourlyList();
                break;
            }
            case 10:
            {
                CityLocationMapView mapView = (CityLocationMapView) target;
                // Lets the map view's static handler run the locate action for this instance.
                CityLocationMapView.handleLocateClick(mapView);
                break;
            }
            case 11:
            {
                final ActivityWeatherCurrent m = (ActivityWeatherCurrent) target;
                m.onBackPressed();
                break;
            }
            case 12:
            {
                final app.weather.holder.HourlyHolder hourlyHolder = (app.weather.holder.HourlyHolder) target;
                // Opens the hourly screen from the holder's item view context.
                ActivityLauncher.startActivityDeferred(hourlyHolder.itemView.getContext(), ActivityWeatherHourly.class);
                break;
            }
            default:
            {
                final GoWeatherRadarLayout layout = (GoWeatherRadarLayout) target;
                // The context is read back from the WeakReference at once and cast to
                // AppCompatActivity, so the layout must sit inside such an activity.
                final WeakReference rsContext = new WeakReference(layout.getContext());
                final RadarSettingDialog dialog = new RadarSettingDialog();
                final AppCompatActivity activity = (AppCompatActivity) rsContext.get();
                final FragmentManager manager = activity.getSupportFragmentManager();
                final androidx.fragment.app.FragmentTransaction fragmentTransaction = manager.beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                dialog.show(fragmentTransaction, "DialogRadarSetting");
                // jsBridge is handed to the dialog after show is called, and the layout's handler
                // runs a delayed task with code 7 about 300 ms later.
                dialog.jsBridge = layout.jsBridge;
                layout.handler.postDelayed((Runnable) new DelayedTaskRunnable(7, layout), 300L);
                break;
            }
        }
    }
}
