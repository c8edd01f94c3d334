/*
 * Dismiss callback holding only a context. On dismissal it calls ActivityWeatherTrend.actionStart
 * with a literal 0 as second argument, while ActivityLauncher's path passes the context alone.
 */
package app.weather.ui4;

import android.content.Context;

import app.ads.InterstitialLoader;
import com.fenvaro.weather.ui.activity.ActivityWeatherTrend;

/**
 * Dismiss callback that opens the Trend screen.
 */
public final class TrendLaunchAction implements InterstitialLoader.DismissCallback {
    public final Context context;

    public TrendLaunchAction(Context context) {
        this.context = context;
    }

    @Override
    public final void onDismiss() {
        ActivityWeatherTrend.actionStart(context, 0);
    }
}
