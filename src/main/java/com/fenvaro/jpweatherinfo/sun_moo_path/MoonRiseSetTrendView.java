/*
 * Draws a rise-and-set path with a white line and a hidden dotted line. computeMoonRiseSet builds
 * a CityInfo for the given place, date and zone and fills its local time. It then loads rise, set
 * and always-up/always-down values through AstroInfoLoader and stores the two flags in the base
 * view's fields. Last, it passes the times and the current clock to setRiseSetTime.
 * getIconDrawableResId supplies the icon, with a built-in drawable as the fallback.
 */
package com.fenvaro.jpweatherinfo.sun_moo_path;

import pathview.RiseSetResult;
import pathview.SunMoonPathView;

import app.astro.AstroInfoLoader;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.fenvaro.jpweatherinfo.bean.CityInfo;

import java.util.TimeZone;

public class MoonRiseSetTrendView extends SunMoonPathView {
    /**
     * 0 means no icon was set, and getIconDrawableResId then returns the built-in drawable.
     */
    public int iconResId;

    public MoonRiseSetTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void setupPathPaints(Paint pathPaint, Paint dottedPaint) {
        pathPaint.setColor(Color.WHITE);
        // A transparent colour hides the dotted line while the base class still draws it.
        dottedPaint.setColor(Color.TRANSPARENT);

    }

    public final RiseSetResult computeMoonRiseSet(
            double latitudeDeg,
            double longitudeDeg,
            long dateMillis,
            TimeZone timeZone
    ) {
        CityInfo cityInfo = CityInfo.createCityInfo(latitudeDeg, longitudeDeg, dateMillis, timeZone);
        AstroInfoLoader astroInfoLoader = new AstroInfoLoader();
        AstroInfoLoader.fillLocalTime(cityInfo, dateMillis);
        astroInfoLoader.loadAstroInfo(getContext(), cityInfo);
        // The result carries only the two times; the always-up and always-down flags go to the
        // view's fields.
        RiseSetResult result = new RiseSetResult();
        boolean isAlwaysUp = astroInfoLoader.alwaysUp;
        boolean isAlwaysDown = astroInfoLoader.alwaysDown;
        long riseMillis = astroInfoLoader.riseMillis;
        long setMillis = astroInfoLoader.setMillis;
        result.riseMillis = riseMillis;
        result.setMillis = setMillis;
        // The flags are written before setRiseSetTime is called with the same load's times.
        alwaysUp = isAlwaysUp;
        alwaysDown = isAlwaysDown;
        setRiseSetTime(timeZone, riseMillis, setMillis, System.currentTimeMillis());
        return result;
    }

    @Override
    public int getIconDrawableResId() {
        if (iconResId == 0) {
            return 2131231428;
        }
        return iconResId;
    }

    public void setMoonRiseSetResId(int iconResId) {
        this.iconResId = iconResId;
    }
}
