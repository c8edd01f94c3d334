/*
 * Dismiss callback that keeps a context and a city id and, when the interstitial closes, calls
 * ActivityWeatherDaily.actionStart with both. ActivityLauncher.startActivity opens the same screen
 * without an id.
 */
package app.weather.ui4;

import android.content.Context;

import app.ads.InterstitialLoader;
import com.fenvaro.weather.ui.activity.ActivityWeatherDaily;

/**
 * Dismiss callback that opens the Daily screen for the given id.
 */
public final class DailyLaunchAction implements InterstitialLoader.DismissCallback {
    public final Context context;
    public final String cityId;

    public DailyLaunchAction(Context context, String cityId) {
        this.context = context;
        this.cityId = cityId;
    }

    @Override
    public final void onDismiss() {
        ActivityWeatherDaily.actionStart(context, cityId);
    }
}
