/*
 * Earthquake menu entry titled from R.string.earth_quake, at position value 7. Its launch defers
 * to ActivityLauncher, which shows an interstitial and, on dismissal, starts the screen through
 * ActivityWeatherEarthquake.actionStart.
 */
package app.weather.ui4;

import android.content.Context;

import com.fenvaro.weather.R;
import com.fenvaro.weather.ui.activity.ActivityWeatherEarthquake;
import menu.MenuItem;

/** Menu item that opens the Earthquake screen behind an interstitial. */
public final class EarthquakeMenuItem extends MenuItem {
    @Override
    public final int getTitleRes() {
        return R.string.earth_quake;
    }

    @Override
    public final int getPosition() {
        return 7;
    }

    @Override
    public final void launch(Context context) {
        ActivityLauncher.startActivityDeferred(context, ActivityWeatherEarthquake.class);
    }
}
