package suninfo;

import com.fenvaro.jpweatherinfo.bean.CityInfo;

/**
 * The sun's times for a city's day, in epoch milliseconds. An event that does not happen that day
 * (polar day or night) is -1.
 */
public class SunInfoData {
    public CityInfo cityInfo;
    public boolean alwaysUp;
    public boolean alwaysDown;
    public long riseMillis;
    public long setMillis;
    /** Sun 6 degrees below the horizon, morning and evening. */
    public long civilDawn;
    public long civilDusk;
    /** Sun 12 degrees below the horizon, morning and evening. */
    public long nauticalDawn;
    public long nauticalDusk;
    /** Golden hour: sun below 6 degrees above the horizon. */
    public long goldenMorningEnd;
    public long goldenEveningStart;
    /** Blue hour: sun between 4 and 12 degrees below the horizon, from nautical dawn to the morning end and from the evening start to nautical dusk. */
    public long blueMorningEnd;
    public long blueEveningStart;
    public long blueEveningEnd;
}
