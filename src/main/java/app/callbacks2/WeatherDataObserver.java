/*
 * Handles androidx Observer callbacks and routes each change to one of six screens, chosen by the
 * kind fixed at construction. Each branch casts both the activity and the changed value to the
 * types it expects. Kinds 0 and 4 bind the shared RadarHelper to a layout by location key, and
 * kind 1 defers work to an ActivityLayoutRunnable. Kind 2 and the default rebuild the
 * current-weather header and list from a new CityWeatherBuilder, while kind 3 reacts to integer
 * location status codes on the city-management screen. Nothing is kept between calls apart from
 * the two final fields.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Window;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.databinding.ActivityAlertWithEarthquakeBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityJmaReportBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityWeatherCurrentBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityWeatherManageBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityWeatherRadarBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityAlertWithEarthquakeBase;
import com.fenvaro.weather.base.ui.activity.ActivityJmaReportBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherCurrentBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherRadarBase;
import com.fenvaro.weather.databinding.ActivityWeatherCurrentBinding;
import com.fenvaro.weather.ui.activity.ActivityWeatherCurrent;

import java.util.ArrayList;

import citydata.CityWeatherBuilder;
import adapter.CurrentGridAdapter;
import adapter.CurrentLinearAdapter;
import app.weather.holder.CitySelectionHolder;
import events.ListenerRegistry;
import radar.RadarHelper;
import app.weather.ui.AppSettings;
import app.weather.ui.TemperatureFormat;
import app.weather.ui3.CityItemClickListener;
import app.weather.ui3.DialogCancelListener;
import app.weather.ui3.DialogShowListener;
import app.weather.ui4.WeatherAnimations;
import dimen.DimenUtils;
import app.weather.util.ListUtils;
import app.weather.util.LottieAnimations;
import app.adapters.CurrentWeatherAdapter;
import forecast.HourlyForecast;
import fenvaro.lib.weather.model.LocalizedName;
import forecast.LocationInfo;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;

public final class WeatherDataObserver implements Observer {


    /**
     * Selects the branch: 0 alert with earthquake, 1 report, 2 current-weather base, 3 manage, 4
     * radar, and any other value the current-weather screen.
     */
    public final int kind;
    /**
     * Cast on every change to the activity class of the branch that kind selects, so the two must
     * match or ClassCastException follows.
     */
    public final BaseActivity activity;

    public WeatherDataObserver(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final void onChanged(Object report) {
        // The value is an Integer status for kind 3 and a WeatherReport, possibly null, for every
        // other kind.
        switch (kind) {
            case 0:
                ActivityAlertWithEarthquakeBase activityAlertWithEarthquakeBase = (ActivityAlertWithEarthquakeBase) this.activity;
                WeatherReport weatherReport = (WeatherReport) report;
                int i = ActivityAlertWithEarthquakeBase.INITIAL_STATE;
                activityAlertWithEarthquakeBase.getClass();
                // A null report leaves the alert layout untouched.
                if (weatherReport != null) {
                    // Binds first, then sets the background. Color.parseColor reads eight hex
                    // digits as ARGB, so the first pair is the alpha.
                    RadarHelper.instance.bind(((ActivityAlertWithEarthquakeBaseBinding) activityAlertWithEarthquakeBase.binding).alertLayout, weatherReport.location.key);
                    ((ActivityAlertWithEarthquakeBaseBinding) activityAlertWithEarthquakeBase.binding).alertLayout.setBackgroundColor(Color.parseColor("#AAEEEEEE"));
                    return;
                }
                return;
            case 1:
                ActivityJmaReportBase activityJmaReportBase = (ActivityJmaReportBase) this.activity;
                WeatherReport weatherReport2 = (WeatherReport) report;
                int i2 = ActivityJmaReportBase.INITIAL_STATE;
                ((ActivityJmaReportBaseBinding) activityJmaReportBase.binding).activityRoot.postDelayed(new ActivityLayoutRunnable(activityJmaReportBase, weatherReport2, 0), 500L);
                return;
            case 2:
                ActivityWeatherCurrentBase activityWeatherCurrentBase = (ActivityWeatherCurrentBase) this.activity;
                WeatherReport weatherReport3 = (WeatherReport) report;
                int i3 = ActivityWeatherCurrentBase.defaultIndex;
                activityWeatherCurrentBase.getClass();
                // A null report changes nothing on this screen.
                if (weatherReport3 != null) {
                    CityWeatherBuilder cityWeatherBuilder = new CityWeatherBuilder();
                    cityWeatherBuilder.setCityId(weatherReport3.location.id);
                    // The header uses the report the builder finds by city id, not the report
                    // received. If the builder finds none, nothing is updated.
                    WeatherReport build = cityWeatherBuilder.getWeatherReport();
                    if (build != null) {
                        LocationInfo locationInfo = build.location;
                        // Builds the title as the localized "today" string, a middle dot, and the
                        // location name.
                        String title = activityWeatherCurrentBase.getString(R.string.string_weather_today) + " \u00b7 " + locationInfo.name;
                        ((ActivityWeatherCurrentBaseBinding) activityWeatherCurrentBase.binding).titleView.tvTitle.setText(title);
                        HourlyForecast hourlyForecast = cityWeatherBuilder.getHourlyForecast();
                        // Without an hourly forecast, only the title is updated.
                        if (hourlyForecast != null) {
                            int r = hourlyForecast.iconRes;
                            if (activityWeatherCurrentBase.isCompact()) {
                                // Theme 3 counts as night. The non-compact path below checks the
                                // same value.
                                boolean isNight = cityWeatherBuilder.getTheme() == 3;
                                int e = hourlyForecast.weatherCode;
                                // This default file is kept for code 2 and for code 1 at night.
                                String str = "ic_weather_code_02_sunny_night.json";
                                // Example: code 3 with isNight gives the partly-cloudy-night file.
                                // Code 4 always gives it, whatever the theme. Codes 5 to 14 ignore
                                // isNight, and any other code passes an empty name.
                                switch (e) {
                                    case 1:
                                        if (isNight) {
                                            break;
                                        }
                                        str = "ic_weather_code_01_sunny_day.json";
                                        break;
                                    case 2:
                                        break;
                                    case 3:
                                        if (isNight) {
                                            str = "ic_weather_code_04_partly_cloudy_night.json";
                                            break;
                                        }
                                        str = "ic_weather_code_03_partly_cloudy_day.json";
                                        break;
                                    case 4:
                                        str = "ic_weather_code_04_partly_cloudy_night.json";
                                        break;
                                    case 5:
                                        str = "ic_weather_code_05_overcast.json";
                                        break;
                                    case 6:
                                        str = "ic_weather_code_06_rainy.json";
                                        break;
                                    case 7:
                                        str = "ic_weather_code_07_thundery_rainy.json";
                                        break;
                                    case 8:
                                        str = "ic_weather_code_08_snowy.json";
                                        break;
                                    case 9:
                                        str = "ic_weather_code_09_thundery_snowy.json";
                                        break;
                                    case 10:
                                        str = "ic_weather_code_10_haily.json";
                                        break;
                                    case 11:
                                        str = "ic_weather_code_11_foggy.json";
                                        break;
                                    case 12:
                                        str = "ic_weather_code_12_hot.json";
                                        break;
                                    case 13:
                                        str = "ic_weather_code_13_cold.json";
                                        break;
                                    case 14:
                                        str = "ic_weather_code_14_windy.json";
                                        break;
                                    default:
                                        str = "";
                                        break;
                                }
                                // Loads the chosen animation file into the main icon.
                                LottieAnimations.loadAnimation(((ActivityWeatherCurrentBaseBinding) activityWeatherCurrentBase.binding).ivMainIc, str);
                            } else {
                                try {
                                    // At night the forecast's own iconRes is shown unchanged.
                                    if (cityWeatherBuilder.getTheme() == 3) {
                                        ((ActivityWeatherCurrentBaseBinding) activityWeatherCurrentBase.binding).ivMainIc.setImageResource(r);
                                    } else {
                                        int e2 = hourlyForecast.weatherCode;
                                        // By day, codes 1 and 3 use the app's day drawables, and
                                        // every other code falls back to iconRes.
                                        if (e2 == 1) {
                                            ((ActivityWeatherCurrentBaseBinding) activityWeatherCurrentBase.binding).ivMainIc.setImageResource(com.fenvaro.weather.R.drawable.weather_code_01_sunny_day);
                                        } else if (e2 == 3) {
                                            ((ActivityWeatherCurrentBaseBinding) activityWeatherCurrentBase.binding).ivMainIc.setImageResource(com.fenvaro.weather.R.drawable.weather_code_03_partly_cloudy_day);
                                        } else {
                                            ((ActivityWeatherCurrentBaseBinding) activityWeatherCurrentBase.binding).ivMainIc.setImageResource(r);
                                        }
                                    }
                                } catch (Exception e3) {
                                    // Any failure while choosing the drawable falls back to
                                    // iconRes.
                                    e3.printStackTrace();
                                    ((ActivityWeatherCurrentBaseBinding) activityWeatherCurrentBase.binding).ivMainIc.setImageResource(r);
                                }
                            }
                            ((ActivityWeatherCurrentBaseBinding) activityWeatherCurrentBase.binding).tvMainDescribe.setText(hourlyForecast.description);
                            ((ActivityWeatherCurrentBaseBinding) activityWeatherCurrentBase.binding).tvMainTemp.setText(TemperatureFormat.formatTemperature(hourlyForecast.temperature));
                            // The adapter type decides the update. The linear adapter also keeps
                            // the forecast object, the grid adapter gets only the items, and
                            // other adapters are left untouched.
                            RecyclerView.Adapter adapter = activityWeatherCurrentBase.adapter;
                            if (adapter instanceof CurrentLinearAdapter) {
                                CurrentLinearAdapter linearAdapter = (CurrentLinearAdapter) adapter;
                                // Details are copied before the adapter list is cleared, so the
                                // source stays intact even if both refer to the same list.
                                ArrayList hourlyItems = new ArrayList(hourlyForecast.details);
                                // The forecast object is stored before the items are replaced and
                                // the list is redrawn.
                                linearAdapter.forecast = hourlyForecast;
                                ArrayList hourlyDataList = linearAdapter.items;
                                hourlyDataList.clear();
                                hourlyDataList.addAll(hourlyItems);
                                // Redraws every row, because the whole list was replaced.
                                linearAdapter.notifyDataSetChanged();
                                return;
                            } else if (adapter instanceof CurrentGridAdapter) {
                                CurrentGridAdapter gridAdapter = (CurrentGridAdapter) adapter;
                                ArrayList dailyItems = new ArrayList(hourlyForecast.details);
                                ArrayList dailyDataList = gridAdapter.items;
                                dailyDataList.clear();
                                dailyDataList.addAll(dailyItems);
                                gridAdapter.notifyDataSetChanged();
                                return;
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                ActivityWeatherManageBase activityWeatherManageBase = (ActivityWeatherManageBase) this.activity;
                // A null status throws NullPointerException at the first intValue call.
                Integer num = (Integer) report;
                String str2 = ActivityWeatherManageBase.SHARED_VIEW_START;
                activityWeatherManageBase.getClass();
                if (num.intValue() == 1) {
                    // Visibility 0 is View.VISIBLE, so hidden buttons do not get the animation.
                    // Both buttons share one Animation object.
                    if (((ActivityWeatherManageBaseBinding) activityWeatherManageBase.binding).locateBtn.getVisibility() == 0) {
                        ((ActivityWeatherManageBaseBinding) activityWeatherManageBase.binding).locateBtn.startAnimation(activityWeatherManageBase.locateAnimation);
                    }
                    if (((ActivityWeatherManageBaseBinding) activityWeatherManageBase.binding).locationBtn.getVisibility() == 0) {
                        ((ActivityWeatherManageBaseBinding) activityWeatherManageBase.binding).locationBtn.startAnimation(activityWeatherManageBase.locateAnimation);
                    }
                } else if (num.intValue() == 4) {
                    // Status 4 reports that no location was found and ends the loading state
                    // without showing a dialog.
                    Toast.makeText(activityWeatherManageBase, activityWeatherManageBase.getString(R.string.can_not_get_locatin), 0).show();
                    activityWeatherManageBase.isLoading = false;
                } else if (num.intValue() == 3) {
                    // Listeners are notified on every status 3, whether or not a load is pending.
                    ListenerRegistry.notifyListeners();
                    // The name-selection dialog is offered only while isLoading is set.
                    if (activityWeatherManageBase.isLoading) {
                        Toast.makeText(activityWeatherManageBase, activityWeatherManageBase.getString(R.string.please_select_city), 0).show();
                        CitySelectionHolder citySelectionHolder = new CitySelectionHolder();
                        ArrayList<WeatherReport> allReports = WeatherDataManager.getAllReports();
                        if (!ListUtils.isEmpty(allReports)) {
                            // Only the first stored report is used. An empty list skips the
                            // dialog, but isLoading is still cleared below.
                            WeatherReport weatherReport4 = allReports.get(0);
                            LocationInfo locationInfo2 = weatherReport4.location;
                            // The dialog needs both the flag and a non-empty list of alternate
                            // names.
                            if (locationInfo2.hasAlternateNames) {
                                ArrayList<LocalizedName> alternateNames = locationInfo2.getAlternateNames();
                                if (!alternateNames.isEmpty()) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activityWeatherManageBase, R.style.MyAlertDialogStyle);
                                    // The array is filled in list order, so a row's index is also
                                    // its index in alternateNames.
                                    String[] strArr = new String[alternateNames.size()];
                                    int i4 = 0;
                                    for (LocalizedName localizedName : alternateNames) {
                                        // Each row uses the local name first, then the plain name,
                                        // then the unknown-location string.
                                        String str3 = localizedName.localName;
                                        if (str3 == null) {
                                            str3 = localizedName.name;
                                        }
                                        int i5 = i4 + 1;
                                        if (str3 == null) {
                                            str3 = activityWeatherManageBase.getString(R.string.string_location_unknown);
                                        }
                                        strArr[i4] = str3;
                                        i4 = i5;
                                    }
                                    builder.setTitle((int) R.string.string_title_select_city_name);
                                    // The click listener receives the location, the full list of
                                    // names, and a new holder.
                                    builder.setItems(strArr, new CityItemClickListener(weatherReport4.location, alternateNames, citySelectionHolder));
                                    Dialog create = builder.create();
                                    // The show and cancel listeners are attached before show() is
                                    // called.
                                    create.setOnShowListener(new DialogShowListener());
                                    create.setOnCancelListener(new DialogCancelListener());
                                    create.show();
                                    Window window = create.getWindow();
                                    if (window != null) {
                                        // One row per name plus the title, at most six rows
                                        int dpToPx = (int) DimenUtils.dpToPx(52.0f);
                                        // Example: 3 names give 4 rows, or 208 dp. Any count of 5
                                        // or more is capped at 6 rows, or 312 dp.
                                        int dpToPx2 = (alternateNames.size() < 5 ? (alternateNames.size() + 1) * dpToPx : dpToPx * 6);
                                        // The width is 80% of the screen, so a 1080 px wide
                                        // display gives 864 px.
                                        window.setLayout((int) (activityWeatherManageBase.getResources().getDisplayMetrics().widthPixels * 0.8f), dpToPx2);
                                    }
                                }
                            }
                        }
                        // Cleared whether or not a dialog appeared, so a later status 3 does not
                        // prompt again until isLoading is set again.
                        activityWeatherManageBase.isLoading = false;
                    }
                } else if (num.intValue() == 0) {
                    ((ActivityWeatherManageBaseBinding) activityWeatherManageBase.binding).locateBtn.clearAnimation();
                    ((ActivityWeatherManageBaseBinding) activityWeatherManageBase.binding).locationBtn.clearAnimation();
                }
                // Status 0 stops both button animations. Values other than 0, 1, 3 and 4 change
                // nothing.
                return;
            case 4:
                ActivityWeatherRadarBase activityWeatherRadarBase = (ActivityWeatherRadarBase) this.activity;
                WeatherReport weatherReport5 = (WeatherReport) report;
                int i6 = ActivityWeatherRadarBase.DEFAULT_MODE;
                activityWeatherRadarBase.getClass();
                // A null report falls back to the stored report for the current city. If there is
                // none, the radar is not bound.
                if (weatherReport5 == null) {
                    WeatherReport reportByCityId = WeatherDataManager.getReport(AppSettings.getCurrentCityId());
                    if (reportByCityId != null) {
                        RadarHelper.instance.bind(((ActivityWeatherRadarBaseBinding) activityWeatherRadarBase.binding).radarLayout, reportByCityId.location.key);
                    }
                } else {
                    RadarHelper.instance.bind(((ActivityWeatherRadarBaseBinding) activityWeatherRadarBase.binding).radarLayout, weatherReport5.location.key);
                }
                return;
            default:
                ActivityWeatherCurrent activityWeatherCurrent = (ActivityWeatherCurrent) this.activity;
                WeatherReport weatherReport6 = (WeatherReport) report;
                int i7 = ActivityWeatherCurrent.DEFAULT_INDEX;
                activityWeatherCurrent.getClass();
                // A new builder is made per change. A null report uses the current city id
                // instead.
                CityWeatherBuilder cityWeatherBuilder2 = new CityWeatherBuilder();
                if (weatherReport6 != null) {
                    cityWeatherBuilder2.setCityId(weatherReport6.location.id);
                } else {
                    cityWeatherBuilder2.setCityId(AppSettings.getCurrentCityId());
                }
                // getWeatherReport is called twice, once to test and once to read the location.
                if (cityWeatherBuilder2.getWeatherReport() != null) {
                    LocationInfo locationInfo3 = cityWeatherBuilder2.getWeatherReport().location;
                    String title2 = activityWeatherCurrent.getString(R.string.string_weather_today) + " \u00b7 " + locationInfo3.name;
                    ((ActivityWeatherCurrentBinding) activityWeatherCurrent.binding).titleView.tvTitle.setText(title2);
                    HourlyForecast hourlyForecast2 = cityWeatherBuilder2.getHourlyForecast();
                    if (hourlyForecast2 != null) {
                        boolean isNight2 = cityWeatherBuilder2.getTheme() == 3;
                        // The animation file comes from WeatherAnimations, using the weather code
                        // and the night flag from theme 3.
                        WeatherAnimations.bindAnimation(((ActivityWeatherCurrentBinding) activityWeatherCurrent.binding).ivMainIc, WeatherAnimations.getAnimationFileForDay(hourlyForecast2.weatherCode, isNight2));
                        ((ActivityWeatherCurrentBinding) activityWeatherCurrent.binding).tvMainDescribe.setText(hourlyForecast2.description);
                        ((ActivityWeatherCurrentBinding) activityWeatherCurrent.binding).tvMainTemp.setText(TemperatureFormat.formatTemperature(hourlyForecast2.temperature));
                        // itemAdapter must be set before the first update arrives, or this branch
                        // throws NullPointerException below.
                        CurrentWeatherAdapter itemAdapter = activityWeatherCurrent.itemAdapter;
                        // Details are copied before clearing, so the source stays intact even if
                        // it is the adapter's own list.
                        ArrayList currentItems = new ArrayList(hourlyForecast2.details);
                        ArrayList currentDataList = itemAdapter.items;
                        currentDataList.clear();
                        currentDataList.addAll(currentItems);
                        itemAdapter.notifyDataSetChanged();
                    }
                }
                return;
        }
    }


}
