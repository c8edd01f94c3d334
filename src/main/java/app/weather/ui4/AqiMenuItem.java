/*
 * Air-quality menu entry with its title from R.string.air_quality and position value 8. Its launch
 * hands ActivityWeatherAqi to startActivityDeferred, so the interstitial runs first and the screen
 * opens on dismissal.
 */
package app.weather.ui4;

import android.content.Context;

import com.fenvaro.weather.R;
import com.fenvaro.weather.ui.activity.ActivityWeatherAqi;
import menu.MenuItem;

/** Menu item that opens the AQI screen behind an interstitial. */
public final class AqiMenuItem extends MenuItem {
    @Override
    public final int getTitleRes() {
        return R.string.air_quality;
    }

    @Override
    public final int getPosition() {
        return 8;
    }

    @Override
    public final void launch(Context context) {
        ActivityLauncher.startActivityDeferred(context, ActivityWeatherAqi.class);
    }
}
