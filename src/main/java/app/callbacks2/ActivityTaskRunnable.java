/*
 * Performs one of several actions on `obj`, selected by `type` and cast to the class each action
 * needs. Type 3 is the worker half of a data-source switch: it sets the source and reloads all
 * data on the calling thread, then posts ActivityActionRunnable type 3 to the UI thread to notify
 * listeners and finish. Other types show the constellation error state, hide a keyboard, cancel a
 * coroutine job, restore a settings scroll offset, reveal a pending layout, or write a profile.
 * Any type above 6 hides the radar progress bar.
 */
package app.callbacks2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.databinding.ActivityConstellationBaseBinding;
import com.fenvaro.weather.databinding.ActivityWeatherSettingsBaseBinding;
import com.fenvaro.weather.ui.activity.ActivityWeatherDataSource;
import com.fenvaro.weather.ui.activity.ActivityWeatherSettings;
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import androidx.profileinstaller.ProfileInstaller;

import kotlinx.coroutines.Job;

import weather.main.WeatherPagerItem;

public final class ActivityTaskRunnable implements Runnable {
    public final int type;

    public ActivityTaskRunnable(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    public final Object obj;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                com.fenvaro.weather.base.ui.activity.ActivityConstellationBase activityConstellationBase = (com.fenvaro.weather.base.ui.activity.ActivityConstellationBase) this.obj;
                // isLoading is cleared so a later load can start. The error layout is made visible
                // (0) and the spinner gone (8).
                activityConstellationBase.isLoading = false;
                ((ActivityConstellationBaseBinding) activityConstellationBase.binding).errorTextTv.setText(activityConstellationBase.getString(R.string.bs_network_error_please_try_again_later));
                ((ActivityConstellationBaseBinding) activityConstellationBase.binding).loadingErrorLayout.setVisibility(0);
                ((ActivityConstellationBaseBinding) activityConstellationBase.binding).progressCircular.setVisibility(8);
                return;
            case 1:
                // The search field (SearchView.SearchAutoComplete) hides the soft keyboard.
                View searchField = (View) this.obj;
                ((InputMethodManager) searchField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchField.getWindowToken(), 0);
                return;
            case 2:
                ((Job) this.obj).cancel(null);
                return;
            case 3:
                ActivityWeatherDataSource activityWeatherDataSource = (ActivityWeatherDataSource) this.obj;
                WeatherDataManager.setDataSource(activityWeatherDataSource.dataSourceId);
                // reloadAll runs on the thread running this task; only the follow-up is moved to
                // the UI thread.
                WeatherDataManager.reloadAll();
                activityWeatherDataSource.runOnUiThread(new ActivityActionRunnable(3, activityWeatherDataSource));
                return;
            case 4:
                ActivityWeatherSettings activityWeatherSettings = (ActivityWeatherSettings) this.obj;
                int notificationClass = ActivityWeatherSettings.CLASS_NOTIFICATION;
                ((ActivityWeatherSettingsBaseBinding) activityWeatherSettings.binding).settingScroll.scrollTo(0, ActivityWeatherSettings.sSettingState);
                return;
            case 5:
                WeatherPagerItem weatherPagerItem = (WeatherPagerItem) this.obj;
                // Acts only when a layout is pending and the view is not already VISIBLE (0).
                // Clearing the flag makes later runs do nothing until it is set again.
                if (weatherPagerItem.pendingLayout && weatherPagerItem.binding.datasourceWantChangeLayout.getVisibility() != 0) {
                    // The view is scrolled back to its origin before it is made visible.
                    weatherPagerItem.binding.datasourceWantChangeLayout.scrollTo(0, 0);
                    weatherPagerItem.binding.datasourceWantChangeLayout.scrollBy(0, 0);
                    weatherPagerItem.binding.datasourceWantChangeLayout.setVisibility(0);
                    weatherPagerItem.pendingLayout = false;
                    return;
                }
                return;
            case 6:
                // Writes the app's baseline profile on this thread, without diagnostics; the context
                // comes from `obj`.
                ProfileInstaller.writeProfile((Context) this.obj);
                return;
            default:
                ((GoWeatherRadarLayout) this.obj).binding.radarPb.setVisibility(8);
                return;
        }
    }
}
