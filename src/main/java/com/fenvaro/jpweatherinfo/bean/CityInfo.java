package com.fenvaro.jpweatherinfo.bean;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A place and an instant for the astronomy screens: coordinates in degrees, the place's zone, and
 * the wall-clock fields of localTime in that zone (months 1 to 12).
 */
public class CityInfo {
    public double mLatitude;
    public double mLongitude;
    public TimeZone mTimeZone;
    public long localTime;
    public int D_YEAR;
    public int D_MONTH;
    public int D_DAY;
    public int D_HOUR;
    public int D_MIN;

    /** Without a zone, the device default zone is used. */
    public static CityInfo createCityInfo(double latitude, double longitude, long time, TimeZone timeZone) {
        CityInfo city = new CityInfo();
        city.mLatitude = latitude;
        city.mLongitude = longitude;
        city.mTimeZone = timeZone != null ? timeZone : TimeZone.getDefault();
        city.setLocalTime(time);
        return city;
    }

    /** Sets localTime and the date fields read from it in the city's zone. */
    public void setLocalTime(long time) {
        Calendar cal = Calendar.getInstance(mTimeZone != null ? mTimeZone : TimeZone.getDefault());
        cal.setTimeInMillis(time);
        localTime = time;
        D_YEAR = cal.get(Calendar.YEAR);
        D_MONTH = cal.get(Calendar.MONTH) + 1;
        D_DAY = cal.get(Calendar.DAY_OF_MONTH);
        D_HOUR = cal.get(Calendar.HOUR_OF_DAY);
        D_MIN = cal.get(Calendar.MINUTE);
    }
}
