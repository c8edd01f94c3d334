/*
 * Daily menu entry at position value 2. Its launch passes the class to startActivityDeferred,
 * which opens ActivityWeatherDaily through actionStart(context), without the city id that
 * DailyLaunchAction supplies.
 */
package app.weather.ui4;

import android.content.Context;

import com.fenvaro.weather.ui.activity.ActivityWeatherDaily;
import menu.MenuItem;

/** Menu item that opens the Daily screen behind an interstitial. */
public final class DailyMenuItem extends MenuItem {
    @Override
    public final int getTitleRes() {
        return 2131886481;
    }

    @Override
    public final int getPosition() {
        return 2;
    }

    @Override
    public final void launch(Context context) {
        ActivityLauncher.startActivityDeferred(context, ActivityWeatherDaily.class);
    }
}
