package forecast;

import android.util.SparseArray;

/**
 * A forecast that carries data points, keyed by their type.
 */
public abstract class DataPoints {
    public SparseArray<DataPoint> dataPoints = new SparseArray<>();

    /** The data point of the given type, or null when the source gave none. */
    public DataPoint getDataPoint(int type) {
        return dataPoints.get(type);
    }
}
