package app.air.model;

/** One day of the AQI forecast: its average, lowest and highest AQI. */
public class AqiDailyItem {
    /** The day's start, in ms since the epoch. */
    public long time;
    public int avgAqi;
    public int minAqi;
    public int maxAqi;
}
