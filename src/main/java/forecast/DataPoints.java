package forecast;

import java.util.ArrayList;

/**
 * A forecast that carries data points.
 */
public abstract class DataPoints {
    public ArrayList<DataPoint> dataPoints = new ArrayList<>();

    /** The data point of the given type, or null when the source gave none. */
    public DataPoint getDataPoint(int type) {
        for (DataPoint point : dataPoints) {
            if (point.type == type) {
                return point;
            }
        }
        return null;
    }
}
