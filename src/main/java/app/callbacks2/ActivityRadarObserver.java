/*
 * Observer whose `type` picks the activity and the action. Type 0 sets the MSN radar window
 * background. Type 1 shows an alert fragment for the reported city. Type 2 binds the windy radar
 * to the reported city, or to the current city from settings when the value is null. Any other
 * type adds a settings view once a non-null report arrives.
 */
package app.callbacks2;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.databinding.ActivitySmartInfoSettingBinding;
import com.fenvaro.weather.base.databinding.ActivityWeatherRadarBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityMsnRadarBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherAlarmBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherWindyRadarBase;
import com.fenvaro.weather.ui.activity.ActivitySmartInfoSetting;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;

import app.alerts.AlertRemindFragment;
import app.settings2.SmartInfoSettingView;
import radar.RadarHelper;
import app.weather.ui.AppSettings;
import dimen.DimenUtils;

public final class ActivityRadarObserver implements androidx.lifecycle.Observer {

    public final com.fenvaro.weather.base.ui.BaseActivity activity;
    public final int type;

    public ActivityRadarObserver(com.fenvaro.weather.base.ui.BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // Unboxing a null value throws NullPointerException.
                int backgroundRes = ((Integer) obj).intValue();
                int msnRadarDefaultIndex = ActivityMsnRadarBase.DEFAULT_INDEX;
                ((ActivityMsnRadarBase) this.activity).getWindow().setBackgroundDrawableResource(backgroundRes);
                return;
            case 1:
                WeatherReport weatherReport = (WeatherReport) obj;
                int alarmDefaultIndex = ActivityWeatherAlarmBase.defaultIndex;
                ActivityWeatherAlarmBase activityWeatherAlarmBase = (ActivityWeatherAlarmBase) this.activity;
                activityWeatherAlarmBase.getClass();
                // Without a report no fragment is created.
                if (weatherReport != null) {
                    int cityId = weatherReport.city.id;
                    Bundle bundle = new Bundle();
                    // The city id reaches the fragment through its arguments bundle under the key
                    // "cityId".
                    bundle.putInt("cityId", cityId);
                    Fragment alertRemindFragment = new AlertRemindFragment();
                    alertRemindFragment.setArguments(bundle);
                    try {
                        // A destroyed activity gets no transaction.
                        if (!activityWeatherAlarmBase.isDestroyed()) {
                            FragmentManager supportFragmentManager = activityWeatherAlarmBase.getSupportFragmentManager();
                            supportFragmentManager.getClass();
                            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            // replace removes any fragment already in fl_layout, so a later report
                            // swaps the fragment instead of stacking a second one.
                            transaction.replace(R.id.fl_layout, alertRemindFragment, null);
                            // commitAllowingStateLoss commits even after state has been saved
                            // instead of throwing, but the change can be lost if that state is
                            // restored.
                            transaction.commitAllowingStateLoss();
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        th.printStackTrace();
                        return;
                    }
                }
                return;
            case 2:
                WeatherReport radarReport = (WeatherReport) obj;
                int radarDefault = ActivityWeatherWindyRadarBase.RADAR_DEFAULT;
                com.fenvaro.weather.base.ui.activity.ActivityWeatherWindyRadarBase activityWeatherWindyRadarBase = (com.fenvaro.weather.base.ui.activity.ActivityWeatherWindyRadarBase) this.activity;
                activityWeatherWindyRadarBase.getClass();
                // A null value falls back to the current city from settings; if no report exists
                // for it, nothing is bound.
                if (radarReport == null) {
                    WeatherReport currentReport = WeatherDataManager.getReport(AppSettings.getCurrentCityId());
                    if (currentReport != null) {
                        RadarHelper.instance.bind(((ActivityWeatherRadarBaseBinding) activityWeatherWindyRadarBase.binding).radarLayout, currentReport.city.id);
                        return;
                    }
                    return;
                }
                RadarHelper.instance.bind(((ActivityWeatherRadarBaseBinding) activityWeatherWindyRadarBase.binding).radarLayout, radarReport.city.id);
                return;
            default:
                WeatherReport settingReport = (WeatherReport) obj;
                int smartInfoDefaultIndex = ActivitySmartInfoSetting.DEFAULT_INDEX;
                ActivitySmartInfoSetting activitySmartInfoSetting = (ActivitySmartInfoSetting) this.activity;
                // Without a report no view is added.
                if (settingReport == null) {
                    activitySmartInfoSetting.getClass();
                    return;
                }
                ((ActivitySmartInfoSettingBinding) activitySmartInfoSetting.binding).fragmentLayout.addView(new SmartInfoSettingView(activitySmartInfoSetting, null), new FrameLayout.LayoutParams(-1, -1));
                // 16 dp is converted to pixels, cast down to int, and used for all four sides.
                int padding = (int) DimenUtils.dpToPx(16.0f);
                ((ActivitySmartInfoSettingBinding) activitySmartInfoSetting.binding).fragmentLayout.setPadding(padding, padding, padding, padding);
                return;
        }
    }
}
