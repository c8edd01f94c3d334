/*
 * Runs one of several actions chosen by `type` on the object in `obj`, casting `obj` to whatever
 * class that action needs, so a mismatched pair throws ClassCastException when run. Type 0 makes a
 * blocking OkHttp call, so it belongs on a background thread. It hands its result back through
 * runOnUiThread: DelayedAction on success, DeferredAction on IOException. Type 3 is the UI-thread
 * end of ActivityTaskRunnable type 3. Type 4 chains to DelayedAction posted on the EditText, and
 * any type outside 0 to 6 reloads the radar layout.
 */
package app.callbacks2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.ComponentActivity;

import com.fenvaro.weather.base.databinding.ActivityWeatherManageBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;
import com.fenvaro.weather.ui.activity.ActivityWeatherDataSource;
import com.fenvaro.weather.view.msn.MsnView;
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;


import app.weather.DelayedAction;
import app.clicks.DeferredAction;

import events.ListenerRegistry;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

public final class ActivityActionRunnable implements Runnable {
    public final int type;

    public ActivityActionRunnable(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    /**
     * Target of the action; its class is fixed by `type`, for example a View for type 2 and an
     * AtomicReference<Runnable> for type 5.
     */
    public final Object obj;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                String constellationType = ActivityConstellationBase.CURRENT_CONSTELLATION_TYPE;
                com.fenvaro.weather.base.ui.activity.ActivityConstellationBase activityConstellationBase = (com.fenvaro.weather.base.ui.activity.ActivityConstellationBase) this.obj;
                // The URL is the configured server's horoscope path followed by the next-month string.
                String url = WeatherDataManager.getServerUrl().concat("api/horoscope/free/").concat(activityConstellationBase.getNextMonthString());
                OkHttpClient okHttpClient = new OkHttpClient();
                FormBody formBody = new FormBody.Builder().build();
                // The request is a POST with an empty form body, so the month in the URL path is
                // the only input sent.
                Request request = new Request.Builder().addHeader("content-type", "application/json").url(url).post(formBody).build();
                try {
                    // execute() blocks this thread until the response arrives or an IOException is
                    // thrown.
                    ResponseBody body = okHttpClient.newCall(request).execute().body();
                    // A null body throws NullPointerException here, which the IOException handler
                    // below does not catch.
                    Objects.requireNonNull(body);
                    // The body is read once as a string and parsed into the shared static lists
                    // below.
                    ArrayList constellationList = ActivityConstellationBase.parseConstellationList(body.string());
                    CopyOnWriteArrayList nextMonthList = ActivityConstellationBase.constellationNextMonthBeanList;
                    // The next-month list is replaced entirely, while `constellationBeanList` is
                    // appended to, so the readings it already holds stay.
                    nextMonthList.clear();
                    nextMonthList.addAll(constellationList);
                    ActivityConstellationBase.constellationBeanList.addAll(constellationList);
                    // Success and failure each return to the UI thread with code 1, but through
                    // different runnable classes.
                    activityConstellationBase.runOnUiThread(new DelayedAction(1, activityConstellationBase));
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    activityConstellationBase.runOnUiThread(new DeferredAction(1, activityConstellationBase));
                    return;
                }
            case 1:
                String sharedViewStart = ActivityWeatherManageBase.SHARED_VIEW_START;
                com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase activityWeatherManageBase = (com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase) this.obj;
                // The getClass() result is discarded; the call only throws NullPointerException
                // when the activity is null.
                activityWeatherManageBase.getClass();
                try {
                    ((ActivityWeatherManageBaseBinding) activityWeatherManageBase.binding).locationRecycler.smoothScrollToPosition(activityWeatherManageBase.cityAdapter.cities.size() - 1);
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            case 2:
                // The search field (SearchView.SearchAutoComplete) shows the soft keyboard.
                View searchField = (View) this.obj;
                ((InputMethodManager) searchField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(searchField, 0);
                return;
            case 3:
                int dataSourceDefaultIndex = ActivityWeatherDataSource.DEFAULT_INDEX;
                ActivityWeatherDataSource activityWeatherDataSource = (ActivityWeatherDataSource) this.obj;
                // Order: the registry is refreshed, notified with code 12, and only then is the
                // data-source screen finished.
                ListenerRegistry.refresh();
                ListenerRegistry.notifyChanged(12);
                activityWeatherDataSource.finish();
                return;
            case 4:
                EditText editText = (EditText) this.obj;
                // Focus is taken now, and the next step is queued on the view's message queue, so
                // DelayedAction type 4 runs after the current pass.
                editText.requestFocus();
                editText.post(new DelayedAction(4, editText));
                return;
            case 5:
                // The fully-drawn report's pending runnable (activity 1.6 has no executor of its
                // own for it, so it is held in a reference) runs at most once, because it is
                // cleared when taken.
                Runnable runnable = ((AtomicReference<Runnable>) this.obj).getAndSet(null);
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 6:
                int msnDefaultIndex = MsnView.DEFAULT_INDEX;
                ((MsnView) this.obj).applyUnitSwitch();
                return;
            default:
                GoWeatherRadarLayout goWeatherRadarLayout = (GoWeatherRadarLayout) this.obj;
                // Reloads using the latitude and longitude already stored on the layout.
                goWeatherRadarLayout.loadRadar(goWeatherRadarLayout.latitude, goWeatherRadarLayout.longitude);
                return;
        }
    }
}
