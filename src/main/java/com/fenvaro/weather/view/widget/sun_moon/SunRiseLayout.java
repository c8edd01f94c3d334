/*
 * Shows either the sun's or the moon's rise-and-set path for a location and moment, with titled
 * rise and set rows, in a layout inflated into this view. Each update checks the matching icon
 * resource on the inherited fields and throws when it is zero. It then gives its trend view
 * priority over the other and computes the path. If the inherited dateFormat is set, it rewrites
 * both titles and times, printing "--:--" for values of zero or less. The sun update also passes
 * the daylight span to the inherited setDisSunRiseAndSetTime.
 */
package com.fenvaro.weather.view.widget.sun_moon;

import C3.Constants;

import suninfo.SunInfoCalculator;
import suninfo.SunInfoData;

import pathview.RiseSetResult;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.fenvaro.jpweatherinfo.bean.CityInfo;
import com.fenvaro.jpweatherinfo.sun_moo_path.SunRiseAndSetTrendView;
import com.fenvaro.weather.view.R;
import com.fenvaro.weather.view.databinding.LayoutSunMoonRiseBinding;

import java.util.TimeZone;

import dimen.DimenUtils;

public class SunRiseLayout extends Constants {

    /**
     * Inflated and attached as a child while fields are initialized, before the constructor body
     * sets icon sizes on its trend views.
     */
    public final LayoutSunMoonRiseBinding sunMoonRiseBinding = LayoutSunMoonRiseBinding.inflate(LayoutInflater.from(getContext()), this, true);


    public SunRiseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Icon widths are given in dp and converted to pixels: 30 dp for the sun icon and 24 dp
        // for the moon icon.
        sunMoonRiseBinding.sunTrendView.setIconWidth(DimenUtils.dpToPx(30.0F));
        sunMoonRiseBinding.moonTrendView.setIconWidth(DimenUtils.dpToPx(24.0F));
    }


    /**
     * The moon trend view both draws the path and returns the rise and set times shown in the
     * rows.
     */
    public final void updateMoon(double latitude, double longitude, long timestamp, TimeZone timezone) {
        if (moonRiseSetResId == 0) {
            throw new IllegalArgumentException("\u672a\u8bbe\u7f6e\u65e5\u51fa\u65e5\u843d\u56fe\u6807 #setSunMoonIcon");
        }
        prioritize(sunMoonRiseBinding.moonTrendView, sunMoonRiseBinding.sunTrendView);
        sunMoonRiseBinding.moonTrendView.setMoonRiseSetResId(moonRiseSetResId);

        RiseSetResult result = sunMoonRiseBinding.moonTrendView.computeMoonRiseSet(latitude, longitude, timestamp, timezone);

        if (dateFormat != null) {
            // The zone is reset on each call so the times print in the requested location's zone.
            dateFormat.setTimeZone(timezone);
            long riseTime = result.riseMillis;
            long setTime = result.setMillis;

            String riseText = (riseTime <= 0) ? "--:--" : dateFormat.format(riseTime);
            // The same two rows serve sun and moon, so each update rewrites the titles as well as
            // the times.
            sunMoonRiseBinding.tvRiseTitle.setText(R.string.sun_layout_moon_rise);
            sunMoonRiseBinding.tvRiseTime.setText(riseText);

            String setText = (setTime > 0) ? dateFormat.format(setTime) : "--:--";
            sunMoonRiseBinding.tvFallTitle.setText(R.string.sun_layout_moon_fall);
            sunMoonRiseBinding.tvFallTime.setText(setText);
        }
    }

    /**
     * SunInfoCalculator.calculate must run for the freshly built CityInfo before getSunInfo reads
     * its data. That data then drives the path view, the labels and the span below.
     */
    public final void updateSun(double latitude, double longitude, long timestamp, TimeZone timezone) {

        if (sunIconResId == 0) {
            throw new IllegalArgumentException("\u672a\u8bbe\u7f6e\u65e5\u51fa\u65e5\u843d\u56fe\u6807 #setSunMoonIcon");
        }
        prioritize(sunMoonRiseBinding.sunTrendView, sunMoonRiseBinding.moonTrendView);
        sunMoonRiseBinding.sunTrendView.setSunIconResId(sunIconResId);
        SunRiseAndSetTrendView sunTrendView = sunMoonRiseBinding.sunTrendView;
        CityInfo cityInfo = CityInfo.createCityInfo(latitude, longitude, timestamp, timezone);
        SunInfoCalculator.calculate(cityInfo, timestamp);
        SunInfoData sunInfoData = SunInfoCalculator.getSunInfo(cityInfo);
        sunTrendView.setSunInfo(sunInfoData);

        if (dateFormat != null) {
            // The formatter's zone is set here just as in the moon update, so both paths format
            // times in the location's zone.
            dateFormat.setTimeZone(timezone);
            long riseTime = sunInfoData.riseMillis;
            long setTime = sunInfoData.setMillis;
            String riseText = (riseTime <= 0) ? "--:--" : dateFormat.format(riseTime);
            sunMoonRiseBinding.tvRiseTitle.setText(R.string.sun_dark_layout_sunrise);
            sunMoonRiseBinding.tvRiseTime.setText(riseText);

            String setText = (setTime > 0) ? dateFormat.format(setTime) : "--:--";
            sunMoonRiseBinding.tvFallTitle.setText(R.string.sun_dark_layout_sunset);
            sunMoonRiseBinding.tvFallTime.setText(setText);
        }
        // Difference in milliseconds, passed whether or not dateFormat is set, and zero when either
        // event is absent. For example, sunrise 06:00 and sunset 18:30 give 45,000,000.
        setDisSunRiseAndSetTime((sunInfoData.riseMillis <= 0 || sunInfoData.setMillis <= 0) ? 0 : (sunInfoData.setMillis - sunInfoData.riseMillis));
    }

    /**
     * Exposes the inflated binding so callers can reach the rows and trend views directly.
     */
    public LayoutSunMoonRiseBinding getSunMoonLayoutViewBinding() {
        return sunMoonRiseBinding;
    }

    /**
     * Sets both trend views at once, so the setting survives switching between sun and moon.
     */
    public void setDrawIcon(boolean isDraw) {
        sunMoonRiseBinding.sunTrendView.setDrawIcon(isDraw);
        sunMoonRiseBinding.moonTrendView.setDrawIcon(isDraw);
    }


}
