/*
 * Lifecycle observer whose type sets how a new WeatherReport is used on one screen. Type 0 binds
 * the radar root to a city id, and type 1 places a CityFragment for the report's city in the AQI
 * card. Type 2 hands the report to a WeatherRunnable posted half a second later on the earthquake
 * screen. Any other type stores the report on the data-source screen, shows its city name and
 * refreshes the screen. The activity is cast to the class its type expects when each value
 * arrives, so a mismatch throws ClassCastException.
 */
package app.callbacks2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.base.databinding.ActivityDatasourceSwitchBaseBinding;
import com.fenvaro.weather.databinding.ActivityMsnRadarBinding;
import com.fenvaro.weather.base.databinding.ActivityWeatherEarthQuakeBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityMsnRadarBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherAqiBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherEarthquakeBase;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase;

import app.clicks.CityFragment;
import app.weather.ui.AppSettings;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;
import radar.RadarHelper;

public final class WeatherDataObserver2 implements androidx.lifecycle.Observer {
    /**
     * Fixed at construction, and every value other than 0, 1 or 2 takes the data-source branch.
     */
    public final int type;
    public final BaseActivity activity;

    public WeatherDataObserver2(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BaseActivity baseActivity = activity;
        int t = type;
        // The cast accepts null, and each branch handles null its own way. A non-null value of
        // another class throws ClassCastException.
        WeatherReport data = (WeatherReport) o;
        switch (t) {
            case 0: {
                int i = ActivityMsnRadarBase.DEFAULT_INDEX;
                ActivityMsnRadarBase activityMsnRadarBase = (ActivityMsnRadarBase) baseActivity;
                activityMsnRadarBase.getClass();
                // With no report, the radar falls back to the stored report for the current city
                // id. If that is missing too, nothing is bound.
                if (data == null) {
                    WeatherReport weatherData2 = WeatherDataManager.getReport(AppSettings.getCurrentCityId());
                    if (weatherData2 != null)
                        RadarHelper.instance.bind(((ActivityMsnRadarBinding) activityMsnRadarBase.binding).radarRoot, weatherData2.location.id);
                } else RadarHelper.instance.bind(((ActivityMsnRadarBinding) activityMsnRadarBase.binding).radarRoot, data.location.id);

                break;
            }
            case 1: {
                int i = ActivityWeatherAqiBase.defaultIndex;
                BaseActivity activityWeatherAqiBase = baseActivity;
                activityWeatherAqiBase.getClass();
                // A null report leaves the AQI card as it was.
                if (data != null) {
                    int cityId = data.location.id;
                    Fragment fragment = new CityFragment();
                    Bundle bundle = new Bundle();
                    // The city id travels in the fragment arguments under CITY_ID, and these
                    // survive the fragment being recreated.
                    bundle.putInt("CITY_ID", cityId);
                    fragment.setArguments(bundle);
                    if (!fragment.isAdded()) {
                        FragmentManager supportFragmentManager = activityWeatherAqiBase.getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        // replace removes any fragment already in the weather_aqi_card container
                        // before adding this one, so the card holds one fragment per update.
                        transaction.replace(R.id.weather_aqi_card, fragment, null);
                        // commitAllowingStateLoss lets the transaction run even after the
                        // activity's state was saved, at the cost that the change can be lost if
                        // that state is restored.
                        transaction.commitAllowingStateLoss();
                    }
                }

                break;
            }
            case 2: {
                int i = ActivityWeatherEarthquakeBase.defaultIndex;
                ActivityWeatherEarthquakeBase activityWeatherEarthquakeBase = (ActivityWeatherEarthquakeBase) baseActivity;
                ((ActivityWeatherEarthQuakeBaseBinding) activityWeatherEarthquakeBase.binding).activityRoot.postDelayed(new WeatherRunnable(activityWeatherEarthquakeBase, 1, data), 500L);
                break;
            }
            default: {
                ActivitySwitchDatasourceBase activitySwitchDatasourceBase = (ActivitySwitchDatasourceBase) baseActivity;
                // A null report changes nothing on the data-source screen.
                if (data == null) {
                    int i = ActivitySwitchDatasourceBase.DEFAULT_FLAG;
                    activitySwitchDatasourceBase.getClass();
                } else {
                    // Stored on the activity before updateUi and requestUpdate run, so both see
                    // this report if they read dataManager.
                    activitySwitchDatasourceBase.dataManager = data;
                    ((ActivityDatasourceSwitchBaseBinding) activitySwitchDatasourceBase.binding).titleView.tvTitle.setText(data.location.name);
                    if (activitySwitchDatasourceBase.dataManager != null) {
                        activitySwitchDatasourceBase.updateUi();
                        activitySwitchDatasourceBase.requestUpdate();
                    }
                }
            }
        }
    }
}
