/*
 * LiveData observer with two roles chosen by kind. With kind 0 it takes a WeatherReport and puts a
 * ClothRecommendFragment for that city into the recommendation screen. With any other kind it
 * takes an Integer location state for the main screen. That state toggles the locate banner
 * against the page indicator and shows toasts. For states 3 and 0 it also checks whether the
 * current-location city changed, and on a change it rebuilds the weather pages from
 * WeatherDataManager's reports.
 */
package app.callbacks2;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherClothRecommendBase;
import com.fenvaro.weather.databinding.ActivityWeatherMainBinding;
import com.fenvaro.weather.ui.activity.ActivityWeatherMain;

import fenvaro.lib.weather.weather_data.WeatherReport;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import forecast.LocationInfo;

import app.adapters.WeatherPagerAdapter;
import app.weather.ui.AppSettings;
import app.weather.ui.PrefsCache;

import recommend.ClothRecommendFragment;

import weather.main.WeatherPagerItem;

import events.ActivityPlugin;
import events.ListenerRegistry;

import java.util.ArrayList;

public final class WeatherMainObserver
    implements Observer {
    /**
     * 0 means the cloth recommendation screen; any other value means the main screen. onChanged
     * casts both activity and value to match.
     */
    public final int kind;
    public final BaseActivity activity;

    public WeatherMainObserver(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch(this.kind) {
            case 0: {
                WeatherReport weatherReport = (WeatherReport) obj;
                int defaultIndex = ActivityWeatherClothRecommendBase.defaultIndex;
                ActivityWeatherClothRecommendBase recommendActivity = (ActivityWeatherClothRecommendBase) this.activity;
                if (weatherReport != null) {
                    // The city id reaches the fragment as the "cityId" argument.
                    int cityId = weatherReport.location.id;
                    Bundle bundle = new Bundle();
                    bundle.putInt("cityId", cityId);
                    Fragment fragment  = new ClothRecommendFragment();
                    fragment.setArguments(bundle);
                    try {
                        // A destroyed activity gets no transaction. commitAllowingStateLoss lets
                        // the replace run even after state was saved, and any throw is only
                        // printed.
                        if (!recommendActivity.isDestroyed()) {
                            FragmentManager fragmentManager = recommendActivity.getSupportFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(2131297115, fragment, (String)null);
                            transaction.commitAllowingStateLoss();
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    return;
                }

                return;
            }

            default: {
                Integer state = (Integer)obj;
                Object lock = ActivityWeatherMain.LOCK;
                ActivityWeatherMain mainActivity = (ActivityWeatherMain)this.activity;
                int stateValue = state;
                // States 1 and 2 show the locate banner with this default message, and states 3
                // and 4 show it with their own messages. Any other value, 0 included, hides the
                // banner and shows the page indicator. messageRes 0 keeps the banner's current
                // text.
                int messageRes = 2131886619;
                boolean showLocate;
                if (stateValue != 1 && stateValue != 2) {
                    if (stateValue == 3) {
                        showLocate = true;
                        messageRes = 2131886621;
                    } else if (stateValue != 4) {
                        showLocate = false;
                        messageRes = 0;
                    } else {
                        messageRes = 2131886620;
                        showLocate = true;
                    }
                } else {
                    showLocate = true;
                }

                if (showLocate) {
                    ActivityWeatherMainBinding binding = (ActivityWeatherMainBinding)mainActivity.binding;
                    // 4, 0 and 8 are View.INVISIBLE, VISIBLE and GONE.
                    binding.viewPagerIndicator.setVisibility(4);
                    binding.tvLocate.setVisibility(0);
                    if (messageRes != 0) {
                        binding.tvLocate.setText(messageRes);
                    }
                } else {
                    ((ActivityWeatherMainBinding)mainActivity.binding).viewPagerIndicator.setVisibility(0);
                    ((ActivityWeatherMainBinding)mainActivity.binding).tvLocate.setVisibility(8);
                }

                if (state != 3 && state != 0) {
                    // State 4 only shows a toast, and only while the activity is resumed; Toast
                    // duration 0 is LENGTH_SHORT.
                    if (state == 4 && mainActivity.resumed) {
                        Toast.makeText(mainActivity, mainActivity.getResources().getString(2131888377), 0).show();
                    }
                } else {
                    changeHandled: {
                        notChanged: {
                            if (state != 3 && state != 0) {
                                break notChanged;
                            }

                            // The city counts as changed only when there is at least one report,
                            // the first one is the current location, and its id differs from the
                            // cached location_city_id (default -1). Any exception counts as not
                            // changed.
                            try {
                                ArrayList<WeatherReport> cities = WeatherDataManager.getAllReports();
                                if (cities.size() <= 0) {
                                    break notChanged;
                                }
                                LocationInfo locationInfo = cities.get(0).location;
                                if (!locationInfo.isCurrentLocation) {
                                    break notChanged;
                                }
                                ApplicationWeatherBase app = (ApplicationWeatherBase) AppSettings.app;
                                if (locationInfo.id == PrefsCache.Holder.INSTANCE.getIntCached(app, -1, "location_city_id")) {
                                    break notChanged;
                                }
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                                break notChanged;
                            }

                            // Every pager item drops its listener and the registry is cleared
                            // before the adapter is set again, so the rebuilt pages start without
                            // listeners left from the old ones. Example: a first report with id
                            // 101 against a cached id 57 takes this path.
                            WeatherPagerAdapter weatherPagerAdapter = mainActivity.pageAdapter;

                            for(int i = 0; i < weatherPagerAdapter.pages.size(); ++i) {
                                WeatherPagerItem item = (WeatherPagerItem) weatherPagerAdapter.pages.get(i);
                                if (item != null) {
                                    item.detachListener();
                                }
                            }

                            for (ActivityPlugin plugin : ListenerRegistry.listeners) {

                            }

                            ListenerRegistry.listeners.clear();
                            ((ActivityWeatherMainBinding)mainActivity.binding).mainViewpager.setAdapter(mainActivity.pageAdapter);
                            mainActivity.updateCities(WeatherDataManager.getAllReports());
                            Log.i("ActivityWeatherMain", "city location change");
                            break changeHandled;
                        }

                        Log.i("ActivityWeatherMain", "city location not change");
                    }

                    // After the check, state 3 also shows a toast while resumed; state 0 only runs
                    // the check.
                    if (state == 3 && mainActivity.resumed) {
                        Toast.makeText(mainActivity, mainActivity.getString(2131886621), 0).show();
                        return;
                    }
                }

            }
        }
    }
}
