package app.aqi;

import java.util.ArrayList;

/** The air quality stations around a place, as the AQI map request returns them. */
public class AqiMapData {
    public ArrayList<Station> stations = new ArrayList<>();

    /** One measuring station: its id, position and AQI. */
    public static class Station {
        public int id;
        public double latitude;
        public double longitude;
        public int aqi;
    }
}
