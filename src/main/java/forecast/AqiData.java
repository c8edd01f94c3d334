package forecast;

import java.util.ArrayList;

import app.air.model.AqiDailyItem;

/**
 * Air quality now: the index and the pollutants in micrograms per cubic metre (co in milligrams).
 */
public class AqiData {
    public int aqiValue;
    public double pm25;
    public double pm10;
    public double so2;
    public double no2;
    public double o3;
    public double co;
    /** The AQI of the coming days, today first. */
    public ArrayList<AqiDailyItem> daily = new ArrayList<>();
}
