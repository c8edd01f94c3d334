/*
 * Opens the moon phase screen for one location and instant. Both are fixed when
 * SunMoonHolder.refresh builds the listener, so a click uses the same time the phase label was
 * computed from, not the time of the click.
 */
package app.weather.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;

import app.weather.ui4.ActivityLauncher;
import forecast.LocationInfo;

public final class MoonPhaseClickListener implements View.OnClickListener {

    public final SunMoonHolder holder;
    public final LocationInfo location;
    public final long timeMillis;

    public MoonPhaseClickListener(SunMoonHolder holder, LocationInfo location, long timeMillis) {
        this.holder = holder;
        this.location = location;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void onClick(View v) {
        Context context = holder.itemView.getContext();
        double lat = location.latitude;
        double lon = location.longitude;
        Intent actionIntent = MoonPhaseActivity.getActionIntent(context, lat, lon, timeMillis, location.timeZone);
        ActivityLauncher.start(holder.itemView.getContext(), actionIntent);
    }
}
