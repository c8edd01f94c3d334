/*
 * Feeds the rise-and-set path view from an already computed SunInfoData. setSunInfo copies the
 * always-up and always-down flags into the base view and takes the rise and set times. It uses the
 * city's zone, or the device zone when that is null, and hands everything to setRiseSetTime with
 * the current clock. Paints and icon fallback match the moon variant.
 */
package com.fenvaro.jpweatherinfo.sun_moo_path;

import suninfo.SunInfoData;

import pathview.SunMoonPathView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.TimeZone;

public class SunRiseAndSetTrendView extends SunMoonPathView {
    public int iconResId;
    public SunRiseAndSetTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public final void setupPathPaints(Paint pathPaint, Paint dottedPaint) {
        pathPaint.setColor(Color.WHITE);
        dottedPaint.setColor(Color.TRANSPARENT);

    }

    public final void setSunInfo(SunInfoData info) {
        boolean alwaysUp = info.alwaysUp;
        boolean alwaysDown = info.alwaysDown;
        this.alwaysUp = alwaysUp;
        this.alwaysDown = alwaysDown;
        long riseMillis = info.riseMillis;
        long setMillis = info.setMillis;
        TimeZone timeZone = info.cityInfo.mTimeZone;
        // A CityInfo without a zone falls back to the device zone, so setRiseSetTime never gets
        // null.
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }
        setRiseSetTime(timeZone, riseMillis, setMillis, System.currentTimeMillis());
    }

    @Override
    public int getIconDrawableResId() {
        // 0 means unset, and the same built-in drawable is returned.
        if (iconResId == 0) {
            return 2131231428;
        }
        return iconResId;
    }

    public void setSunIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

}
