/*
 * Computes moon data for one city and stores it as display rows plus public fields. fillLocalTime
 * turns an instant into the city's calendar fields, which loadAstroInfo feeds to the suncalc
 * builders: MoonTimes for rise and set, MoonPosition for distance, altitude and azimuth, and
 * MoonIllumination for the lit fraction. Each loadAstroInfo call clears rows, appends five
 * labelled rows through addRow, and overwrites riseMillis, setMillis, the always-up/down flags,
 * moonAge and moonPhase, so these fields hold the last city loaded.
 */
package app.astro;

import app.moon.adapter.MoonInfoItem;

import android.annotation.SuppressLint;
import android.content.Context;

import org.shredzone.commons.suncalc.MoonIllumination;
import org.shredzone.commons.suncalc.MoonPosition;
import org.shredzone.commons.suncalc.MoonTimes;

import com.fenvaro.jpweatherinfo.bean.CityInfo;

import java.util.ArrayList;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ta.MoonPhaseCalculator;

public final class AstroInfoLoader {

    /**
     * Label/value pairs in display order: age, distance, altitude, azimuth, brightness.
     */
    public final ArrayList<MoonInfoItem> rows = new ArrayList<MoonInfoItem>();

    public final MoonPhaseCalculator timeHelper = new MoonPhaseCalculator();
    /**
     * Epoch milliseconds of moon rise and set; 0 means the event was not found, and the retry in
     * loadAstroInfo relies on that value.
     */
    public long riseMillis, setMillis;
    public boolean alwaysDown;
    public boolean alwaysUp;
    public int moonPhase;
    public int moonAge;

    /**
     * Sets city.localTime and splits it into year, month, day, hour and minute in the city's zone,
     * or the device default zone when mTimeZone is null. Calendar months start at 0, so a July
     * instant gives D_MONTH 7. These are the fields loadAstroInfo reads.
     */
    public static void fillLocalTime(CityInfo city, long time) {
        Calendar cal = Calendar.getInstance();
        if (city.mTimeZone != null) cal.setTimeZone(city.mTimeZone);
        cal.setTimeInMillis(time);
        city.localTime =time;
        city.D_YEAR = cal.get(Calendar.YEAR);
        city.D_MONTH = cal.get(Calendar.MONTH) + 1;
        city.D_DAY = cal.get(Calendar.DAY_OF_MONTH);
        city.D_HOUR = cal.get(Calendar.HOUR_OF_DAY);
        city.D_MIN = cal.get(Calendar.MINUTE);
    }

    /** The instant of a rise or set, or null when it was not found. */
    private static Date toDate(ZonedDateTime time) {
        return time == null ? null : Date.from(time.toInstant());
    }

    public final void addRow(String key, String value) {
        MoonInfoItem item = new MoonInfoItem();
        item.title = key;
        item.value = value;
        rows.add(item);
    }

    @SuppressLint("NewApi")
    public final void loadAstroInfo(Context context, CityInfo cityInfo) {
        rows.clear();

        long currentTimeMillis = cityInfo.localTime;
        MoonTimes.Parameters builder = MoonTimes.compute();
        builder.at(cityInfo.mLatitude, cityInfo.mLongitude);
        MoonTimes.Parameters iSunriseSunset = builder.on(cityInfo.D_YEAR, cityInfo.D_MONTH, cityInfo.D_DAY, cityInfo.D_HOUR, cityInfo.D_MIN, 1).timezone(cityInfo.mTimeZone);
        MoonTimes execute = iSunriseSunset.execute();
        Date riseDate = toDate(execute.getRise());
        alwaysDown = execute.isAlwaysDown();
        alwaysUp = execute.isAlwaysUp();
        if (riseDate != null) {
            riseMillis = riseDate.getTime();
        } else {
            riseMillis = 0L;
        }
        Date setDate = toDate(execute.getSet());
        if (setDate != null) {
            setMillis = setDate.getTime();
        } else {
            setMillis = 0L;
        }

        long rise = riseMillis;
        long set = setMillis;

        // If only one of the rise and set times was found, query again for the missing one
        if ((rise + set) != 0 && (rise == 0 || set == 0)) {
            iSunriseSunset.plusDays(1);
            execute = iSunriseSunset.execute();
            if (riseMillis > 0) {

                // fall back to 12 hours after the rise time
                Date date = toDate(execute.getSet());
                if (date != null) {
                    date = new Date(date.getTime());
                }
                if (date != null) {
                    date = toDate(execute.getSet());
                    date = new Date(date.getTime());
                    setMillis = date.getTime();
                } else {
                    // 12 * 3600 * 1000 is 43,200,000 ms.
                    setMillis = riseMillis + 12 * 3600 * 1000;
                }

            } else {

                Date date = toDate(execute.getRise());
                if (date != null) {
                    date = new Date(date.getTime());
                }
                if (date != null) {
                    date = toDate(execute.getRise());
                    date = new Date(date.getTime());
                    riseMillis = date.getTime();
                } else {
                    // Mirror case: a set without a rise takes the next day's rise, or else a rise
                    // 43,200,000 ms before the set.
                    riseMillis = setMillis - 12 * 3600 * 1000;
                }
            }
        }

        // The phase is derived from the age alone, so the two always change together.
        moonAge = timeHelper.getMoonAge(MoonPhaseCalculator.toLocalMillis(cityInfo.localTime, cityInfo.mTimeZone), cityInfo.mTimeZone);
        moonPhase = MoonPhaseCalculator.getPhase(moonAge);
        addRow(context.getString(2131886645), moonAge + " Day");

        MoonPosition.Parameters moonBuilder = MoonPosition.compute();
        moonBuilder.on(cityInfo.D_YEAR, cityInfo.D_MONTH, cityInfo.D_DAY, cityInfo.D_HOUR, cityInfo.D_MIN, 0);
        MoonPosition.Parameters moonPosition = moonBuilder.timezone(cityInfo.mTimeZone).sameLocationAs(iSunriseSunset);
        MoonPosition position = moonPosition.execute();
        // %.01f keeps one decimal with the device locale's separator, e.g. 57.26 shows as 57.3.
        addRow(context.getString(2131886643), String.format(Locale.getDefault(), "%.01f", position.getDistance()) + " KM");
        addRow(context.getString(2131886647), String.format(Locale.getDefault(), "%.01f", position.getAltitude()) + "°");
        addRow(context.getString(2131886642), String.format(Locale.getDefault(), "%.01f", position.getAzimuth()) + "°");

        MoonIllumination.Parameters moonIllumination = MoonIllumination.compute();
        // Illumination is taken at the exact time of the position query; sameTimeAs copies it, so
        // the two builders do not share one time.
        moonIllumination.sameTimeAs(moonPosition);
        moonIllumination.timezone(cityInfo.mTimeZone);
        // Lit fraction as a whole percent, e.g. 0.456 gives 46.
        long illumination = Math.round(moonIllumination.execute().getFraction() * 100D);

        // Age 15 always shows 100 and age 1 shows 0. Other ages show at least 1, and illumination
        // of 97 or more becomes 100 minus the distance from age 15, so age 13 and age 17 both give
        // 98.
        long phaseBrightness;
        if (moonAge == 15) { //full moon
            phaseBrightness = 100L;
        } else if (moonAge != 1) { //not new moon
            if (illumination < 1) phaseBrightness = 1L;
            else if (illumination >= 97) {
                // symmetric around moon age 15
                phaseBrightness = 100 - Math.abs(15 - moonAge);
            } else phaseBrightness = illumination;
        } else phaseBrightness = 0L; //new moon
        addRow(context.getString(2131886644), phaseBrightness + "%");
    }
}
