/*
 * Shows the sun's or the moon's rise-and-set path for a location and moment, with both times as
 * text under it, all in a layout inflated into this view. Each update method first checks that the
 * matching icon resource on the inherited fields is set, and throws if not. It then gives its own
 * trend view priority over the other through the inherited prioritize and feeds it the path data.
 * Only when the inherited dateFormat exists does it fill the two time labels, and a time of zero
 * or less prints as "--:--".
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
import com.fenvaro.weather.view.databinding.LayoutSunMoonBottomTimeBinding;

import java.util.TimeZone;

public class SunMoonRiseWithBottomTime extends Constants {

    /**
     * Inflated with attachToRoot true while fields are initialized, which happens after the
     * superclass constructor returns, so the binding's views are already children of this view
     * when the constructor body runs.
     */
    public final LayoutSunMoonBottomTimeBinding sunMoonBinding = LayoutSunMoonBottomTimeBinding.inflate(LayoutInflater.from(getContext()), this, true);

    public SunMoonRiseWithBottomTime(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The moon trend view computes rise and set itself, and the returned result also feeds the
     * labels. For example, riseMillis 0 with a positive setMillis shows "--:--" for rise and a
     * formatted set time.
     */
    public final void updateMoonTimes(double latitude, double longitude, long timestamp, TimeZone timezone) {
        if (moonRiseSetResId == 0) {
            throw new IllegalArgumentException("\u672a\u8bbe\u7f6e\u65e5\u51fa\u65e5\u843d\u56fe\u6807 #setSunMoonIcon");
        }
        prioritize(sunMoonBinding.moonTrendView, sunMoonBinding.sunTrendView);
        sunMoonBinding.moonTrendView.setMoonRiseSetResId(moonRiseSetResId);
        RiseSetResult result = sunMoonBinding.moonTrendView.computeMoonRiseSet(latitude, longitude, timestamp, timezone);

        if (dateFormat != null) {
            // The zone is set on every call so both times print in the given location's zone
            // rather than the one used by the previous update.
            dateFormat.setTimeZone(timezone);
            long riseTime = result.riseMillis;
            long setTime = result.setMillis;

            sunMoonBinding.tvRiseTime.setText((riseTime <= 0) ? "--:--" : dateFormat.format(riseTime));

            sunMoonBinding.tvSetTime.setText((setTime > 0) ? dateFormat.format(setTime) : "--:--");
        }
    }

    /**
     * Unlike the moon path, times come from SunInfoCalculator. calculate must run for the CityInfo
     * built from the same inputs before getSunInfo reads that city's data. The same SunInfoData
     * drives both the path view and the labels.
     */
    public final void updateSunTimes(double latitude, double longitude, long timestamp, TimeZone timezone) {

        if (sunIconResId == 0) {
            throw new IllegalArgumentException("\u672a\u8bbe\u7f6e\u65e5\u51fa\u65e5\u843d\u56fe\u6807 #setSunMoonIcon");
        }
        prioritize(sunMoonBinding.sunTrendView, sunMoonBinding.moonTrendView);
        sunMoonBinding.sunTrendView.setSunIconResId(sunIconResId);
        SunRiseAndSetTrendView sunTrendView = sunMoonBinding.sunTrendView;
        CityInfo cityInfo = CityInfo.createCityInfo(latitude, longitude, timestamp, timezone);
        SunInfoCalculator.calculate(cityInfo, timestamp);
        SunInfoData sunInfoData = SunInfoCalculator.getSunInfo(cityInfo);
        sunTrendView.setSunInfo(sunInfoData);

        if (dateFormat != null) {
            dateFormat.setTimeZone(timezone);
            long riseTime = sunInfoData.riseMillis;
            long setTime = sunInfoData.setMillis;
            sunMoonBinding.tvRiseTime.setText((riseTime <= 0) ? "--:--" : dateFormat.format(riseTime));

            sunMoonBinding.tvSetTime.setText((setTime > 0) ? dateFormat.format(setTime) : "--:--");
        }

    }

    /**
     * Sets both trend views, so the icon choice holds whichever one a later update prioritizes.
     */
    public void setDrawSunMoonIcon(boolean isDraw) {
        sunMoonBinding.moonTrendView.setDrawIcon(isDraw);
        sunMoonBinding.sunTrendView.setDrawIcon(isDraw);
    }
}
