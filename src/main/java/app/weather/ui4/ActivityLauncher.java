/*
 * Opens the app's screens by three routes. start builds or takes an Intent and calls startActivity
 * directly, and startActivity hands a class to that screen's own actionStart helper.
 * startActivityDeferred shows an interstitial first and makes that hand-off from its dismiss
 * callback. The menu items in this package all take the deferred route, so a tap runs launch,
 * InterstitialLoader.show, onDismiss, startActivity and then actionStart, in that order.
 */
package app.weather.ui4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.ads.InterstitialLoader;
import com.fenvaro.weather.base.ui.activity.ActivityMarsNow;
import com.fenvaro.weather.ui.activity.ActivityAlwaysReady;
import com.fenvaro.weather.ui.activity.ActivityWeatherAlarm;
import com.fenvaro.weather.ui.activity.ActivityWeatherAqi;
import com.fenvaro.weather.ui.activity.ActivityWeatherCurrent;
import com.fenvaro.weather.ui.activity.ActivityWeatherDaily;
import com.fenvaro.weather.ui.activity.ActivityWeatherEarthquake;
import com.fenvaro.weather.ui.activity.ActivityWeatherHealth;
import com.fenvaro.weather.ui.activity.ActivityWeatherHourly;
import com.fenvaro.weather.ui.activity.ActivityWeatherManage;
import com.fenvaro.weather.ui.activity.ActivityWeatherNotification;
import com.fenvaro.weather.ui.activity.ActivityWeatherSettings;
import com.fenvaro.weather.ui.activity.ActivityWeatherTrend;
import com.fenvaro.weather.ui.activity.ActivityWeatherWidget;

public final class ActivityLauncher {

    /** Opens the given screen; from a non-Activity context it goes into a new task. */
    public static void start(Context context, Class<? extends Activity> target) {
        // Builds an explicit Intent so the NEW_TASK rule below is applied in one place.
        start(context, new Intent(context, target));
    }

    /** Starts the activity of the intent; from a non-Activity context it goes into a new task. */
    public static void start(Context context, Intent intent) {
        // Only an Activity has a task to start into; from an application or service context
        // Android refuses startActivity unless FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof Activity)) {
            // addFlags changes the caller's Intent, so the flag stays on it if that Intent is
            // reused.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Starts the given activity class through its own actionStart helper. */
    public static void startActivity(Context context, Class<? extends Activity> target) {
        // Matches by class identity against fourteen screens. Any other class falls through every
        // branch and nothing starts, with no error, so a new screen needs its own branch here.
        if (target == ActivityWeatherCurrent.class) {
            ActivityWeatherCurrent.actionStart(context);
        } else if (target == ActivityWeatherNotification.class) {
            ActivityWeatherNotification.actionStart(context);
        } else if (target == ActivityWeatherWidget.class) {
            ActivityWeatherWidget.actionStart(context);
        } else if (target == ActivityAlwaysReady.class) {
            ActivityAlwaysReady.actionStart(context);
        } else if (target == ActivityWeatherDaily.class) {
            ActivityWeatherDaily.actionStart(context);
        } else if (target == ActivityWeatherHourly.class) {
            ActivityWeatherHourly.actionStart(context);
        } else if (target == ActivityWeatherSettings.class) {
            ActivityWeatherSettings.actionStart(context);
        } else if (target == ActivityWeatherManage.class) {
            ActivityWeatherManage.actionStart(context);
        } else if (target == ActivityWeatherEarthquake.class) {
            ActivityWeatherEarthquake.actionStart(context);
        } else if (target == ActivityWeatherTrend.class) {
            ActivityWeatherTrend.actionStart(context);
        } else if (target == ActivityWeatherHealth.class) {
            ActivityWeatherHealth.actionStart(context);
        } else if (target == ActivityMarsNow.class) {
            ActivityMarsNow.actionStart(context);
        } else if (target == ActivityWeatherAqi.class) {
            ActivityWeatherAqi.actionStart(context);
        } else if (target == ActivityWeatherAlarm.class) {
            ActivityWeatherAlarm.actionStart(context);
        }
    }

    /** Shows an interstitial and launches the Activity from its dismiss callback. */
    public static void startActivityDeferred(final Context context, final Class<? extends Activity> target) {
        // The anonymous callback captures context and target and holds the context until
        // dismissal; if the loader never calls onDismiss, the screen never opens.
        InterstitialLoader.show(context, new InterstitialLoader.DismissCallback() {
            @Override
            public final void onDismiss() {
                startActivity(context, target);
            }
        });
    }
}
