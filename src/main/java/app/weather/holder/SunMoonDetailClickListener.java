/*
 * Opens the sun detail screen for the holder's item as it is at click time, not as it was when the
 * listener was made.
 */
package app.weather.holder;

import android.content.Context;
import android.view.View;

import com.fenvaro.jpweatherinfo.sun.SunInfoActivity;

import java.util.Calendar;

import forecast.LocationInfo;

public final class SunMoonDetailClickListener implements View.OnClickListener {

    public final SunMoonHolder holder;

    public SunMoonDetailClickListener(SunMoonHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        Context context = holder.itemView.getContext();
        LocationInfo locationInfo = holder.item.getWeatherReport().locationInfo;
        // Setting the zone changes the calendar's fields but not its instant, so timeMillis is
        // simply the current time; the zone is passed separately to startAction.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(locationInfo.timeZone);
        long timeMillis = calendar.getTimeInMillis();
        SunInfoActivity.startAction(context, locationInfo.name, locationInfo.latitude, locationInfo.longitude, timeMillis, locationInfo.timeZone);
    }
}
