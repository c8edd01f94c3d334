/*
 * Shows a card that switches between sun and moon views. sunMode picks the view, and refresh
 * redraws the SunRiseLayout for the report at locationIndex, then updates the title, selected icon
 * and remaining-time text. It also sets up the link text under the chart, which opens sun details
 * in sun mode and shows the moon phase name in moon mode. The switch button flips sunMode and
 * calls refresh; the link listeners are attached only when item is already set.
 */
package app.weather.holder;

import dimen.DimenUtils;
import app.weather.util.ListUtils;
import ta.MoonPhaseCalculator;
import forecast.HourlyForecast;
import forecast.LocationInfo;
import formatting.DateFormats;
import app.weather.ui.TimeUtils;

import android.view.View;

import com.fenvaro.weather.R;
import com.fenvaro.weather.databinding.HolderMainHolderSunMoonBinding;
import com.fenvaro.weather.view.widget.sun_moon.SunRiseLayout;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

public final class SunMoonHolder extends BaseMainHolder<HolderMainHolderSunMoonBinding> {

    /**
     * Defaults to false, so the card is in moon mode until the switch is first pressed.
     */
    public boolean sunMode;
    /**
     * Index passed to WeatherDataManager.getWeatherReport; when no report exists at that index,
     * refresh falls back as shown below.
     */
    public int locationIndex;

    public SunMoonHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void initViews() {
        binding.titleView.itemSubView.setVisibility(View.GONE);
        binding.tvMoonPhase.setVisibility(View.VISIBLE);
        binding.tvMoonPhase.setVisibility(View.VISIBLE);
        binding.tvMoonPhase.getPaint().setUnderlineText(true);
        binding.cbSwitch.setOnClickListener(new View.OnClickListener() {
            // State for this listener only: a tap within 1000 ms of the last accepted tap is
            // ignored, and Math.abs also rejects taps when the clock has moved back by less than a
            // second.
            public long lastClickTime = 0L;

            @Override
            public final void onClick(View v) {
                if ((Math.abs(System.currentTimeMillis() - lastClickTime) < 1000)) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                sunMode = !sunMode;
                refresh();
            }
        });
    }


    public final void updateRemainingTime() {
        // When the view reports 0, nothing is written and the previous text stays.
        long disSunRiseAndSetTime = binding.sunMoonView.getDisSunRiseAndSetTime();
        if (disSunRiseAndSetTime == 0) {
            return;
        }
        if (sunMode) {
            binding.tvTime.setText(String.format(Locale.US, "%s: %s", binding.getRoot().getContext().getString(R.string.today), TimeUtils.formatDuration(disSunRiseAndSetTime)));
        } else {
            // Moon mode shows the rest of a 24-hour day, 86,400,000 ms minus the view's value; for
            // example, 3 hours (10,800,000 ms) leaves 21 hours. The product fits in an int.
            binding.tvTime.setText(String.format(Locale.US, "%s: %s", binding.getRoot().getContext().getString(R.string.tomorrow), TimeUtils.formatDuration(24 * 3600 * 1000 - disSunRiseAndSetTime)));
        }
    }

    public final void refresh() {
        if (sunMode) {//太阳
            binding.sunMoonView.setSimpleDateFormat(DateFormats.getTimeFormat());
            SunRiseLayout sunMoonView = binding.sunMoonView;
            sunMoonView.sunIconResId = 2131689541;
            sunMoonView.moonRiseSetResId = 2131689538;
            long currentTimeMillis = System.currentTimeMillis();
            WeatherReport weatherReport = WeatherDataManager.getWeatherReport(locationIndex);
            if (weatherReport == null) {
                // fall back to the first saved city, or to no location at all
                ArrayList<WeatherReport> weatherReports = WeatherDataManager.getAllReports();
                if (ListUtils.isEmpty(weatherReports)) {
                    // With no report and no saved cities, the sun is drawn for latitude 0 and
                    // longitude 0 in the device's default zone.
                    sunMoonView.updateSun(0.0, 0.0, System.currentTimeMillis(), TimeZone.getDefault());
                } else {
                    LocationInfo locationInfo = weatherReports.get(0).locationInfo;
                    sunMoonView.updateSun(locationInfo.latitude, locationInfo.longitude, System.currentTimeMillis(), locationInfo.timeZone);
                }
            } else {
                LocationInfo locationInfo = weatherReport.locationInfo;
                sunMoonView.updateSun(locationInfo.latitude, locationInfo.longitude, currentTimeMillis, locationInfo.timeZone);
            }
            // Only one of ivSun and ivMoon keeps the selected background; the other's background
            // is cleared.
            binding.ivSun.setBackgroundResource(R.drawable.sun_selected_icon);
            binding.ivMoon.setBackground(null);
            binding.titleView.itemTitle.setText(R.string.dashboard_box_suntime);
            updateRemainingTime();
            binding.tvMoonPhase.setText(R.string.sun_view_detail);
            // Without an item, tvMoonPhase keeps whatever click listener it had before.
            if (item != null) {
                binding.tvMoonPhase.setOnClickListener(new SunMoonDetailClickListener(this));
            }
        } else {//月亮
            // The chart setup matches the sun branch; only the update call, selected icon, title
            // and link differ.
            binding.sunMoonView.setSimpleDateFormat(DateFormats.getTimeFormat());
            SunRiseLayout sunMoonView = binding.sunMoonView;
            sunMoonView.sunIconResId = 2131689541;
            sunMoonView.moonRiseSetResId = 2131689538;
            long currentTimeMillis = System.currentTimeMillis();
            WeatherReport weatherReport = WeatherDataManager.getWeatherReport(locationIndex);
            if (weatherReport == null) {
                // fall back to the first saved city, or to no location at all
                ArrayList<WeatherReport> weatherReports = WeatherDataManager.getAllReports();
                if (ListUtils.isEmpty(weatherReports)) {
                    sunMoonView.updateMoon(0.0, 0.0, System.currentTimeMillis(), TimeZone.getDefault());
                } else {
                    LocationInfo locationInfo = weatherReports.get(0).locationInfo;
                    sunMoonView.updateMoon(locationInfo.latitude, locationInfo.longitude, System.currentTimeMillis(), locationInfo.timeZone);
                }
            } else {
                LocationInfo locationInfo = weatherReport.locationInfo;
                sunMoonView.updateMoon(locationInfo.latitude, locationInfo.longitude, currentTimeMillis, locationInfo.timeZone);
            }
            binding.ivMoon.setBackgroundResource(R.drawable.sun_selected_icon);
            binding.ivSun.setBackground(null);
            binding.titleView.itemTitle.setText(R.string.moonrise_card_title);
            updateRemainingTime();
            if (item != null) {
                LocationInfo locationInfo = item.getWeatherReport().locationInfo;
                MoonPhaseCalculator moonPhaseCalculator = new MoonPhaseCalculator();
                // The phase time is the current hourly forecast's time when one exists, otherwise
                // now, and the same value is handed to MoonPhaseClickListener.
                HourlyForecast currentHour = this.item.getHourlyForecast();
                long timeMillis;
                if (currentHour == null) {
                    timeMillis = System.currentTimeMillis();
                } else {
                    timeMillis = currentHour.time;
                }

                double moonPhase = moonPhaseCalculator.getMoonPhase(timeMillis, locationInfo.timeZone);
                // getPhaseIndex turns the phase into an index; indexes 1 to 8 each pick a string,
                // and any other index uses the default string.
                int index = MoonPhaseCalculator.getPhaseIndex(moonPhase);
                int text;
                switch (index) {
                    case 1:
                        text = 2131886652;
                        break;
                    case 2:
                        text = 2131886655;
                        break;
                    case 3:
                        text = 2131886649;
                        break;
                    case 4:
                        text = 2131886656;
                        break;
                    case 5:
                        text = 2131886650;
                        break;
                    case 6:
                        text = 2131886654;
                        break;
                    case 7:
                        text = 2131886651;
                        break;
                    case 8:
                        text = 2131886653;
                        break;
                    default:
                        text = 2131886648;
                        break;
                }
                binding.tvMoonPhase.setText(text);
                // Replaced on every refresh, so the listener carries the location and time from
                // the latest moon-mode refresh that had an item.
                binding.tvMoonPhase.setOnClickListener(new MoonPhaseClickListener(this, locationInfo, timeMillis));
            }
        }
    }
}
