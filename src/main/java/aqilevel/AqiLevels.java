package aqilevel;

import com.fenvaro.weather.R;

/**
 * The six levels of the US air quality index (upper bounds 50, 100, 150, 200, 300, then above),
 * and of each pollutant's reading by its own breakpoints: name, advice and colour resources.
 */
public final class AqiLevels {
    public static final int[] AQI_BOUNDS = {50, 100, 150, 200, 300};
    /** Upper bounds of the first five levels for PM2.5, PM10, SO2, NO2, O3 and CO, in row order. */
    public static final double[][] POLLUTANT_BOUNDS = {
            {12, 35.4, 55.4, 150.4, 250.4},
            {54, 154, 254, 354, 424},
            {35, 75, 185, 304, 604},
            {53, 100, 360, 649, 1249},
            {54, 70, 85, 105, 200},
            {4.4, 9.4, 12.4, 15.4, 30.4},
    };
    public static final int[] NAMES = {R.string.aqi_level_good, R.string.aqi_level_moderate,
            R.string.aqi_level_sensitive, R.string.aqi_level_unhealthy,
            R.string.aqi_level_very_unhealthy, R.string.aqi_level_hazardous};
    public static final int[] DESCRIPTIONS = {R.string.aqi_desc_good, R.string.aqi_desc_moderate,
            R.string.aqi_desc_sensitive, R.string.aqi_desc_unhealthy,
            R.string.aqi_desc_very_unhealthy, R.string.aqi_desc_hazardous};
    public static final int[] COLORS = {R.color.aqi_level_good, R.color.aqi_level_moderate,
            R.color.aqi_level_sensitive, R.color.aqi_level_unhealthy,
            R.color.aqi_level_very_unhealthy, R.color.aqi_level_hazardous};

    private AqiLevels() {
    }

    /** The level, 0 to 5, of value against the bounds. */
    public static int levelOf(double value, double[] bounds) {
        for (int i = 0; i < bounds.length; i++) {
            if (value <= bounds[i]) {
                return i;
            }
        }
        return bounds.length;
    }

    public static int levelOf(int aqi) {
        double[] bounds = new double[AQI_BOUNDS.length];
        for (int i = 0; i < bounds.length; i++) {
            bounds[i] = AQI_BOUNDS[i];
        }
        return levelOf(aqi, bounds);
    }

    /** The level name of an index value on a scale; the US scale (0) is the only one known, and is used for any. */
    public static int getLevelNameRes(int aqi, int scale) {
        return NAMES[levelOf(aqi)];
    }

    public static int getLevelDescRes(int aqi) {
        return DESCRIPTIONS[levelOf(aqi)];
    }

    /** The colour of a pollutant reading, by the breakpoints of its row (0 to 5). */
    public static int getLevelColorRes(int value, int pollutant) {
        return COLORS[pollutant >= 0 && pollutant < POLLUTANT_BOUNDS.length
                ? levelOf(value, POLLUTANT_BOUNDS[pollutant]) : levelOf(value)];
    }
}
