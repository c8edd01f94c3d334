package chart;

import java.util.ArrayList;

/**
 * The data of a curve chart: the items it shows, one value per item, the range the values are
 * drawn against, and per item the height of its point as a share of the chart's height
 * ({@link #ratios}) and of the Bézier control points between points ({@link #controlRatios}).
 */
public class ChartData<T> {

    public final ArrayList<T> items = new ArrayList<>();
    public double[] values = new double[0];
    public double maxValue;
    public double minValue;
    public float[] ratios = new float[0];
    /** Two control points per gap between points, plus one at each end; null when none. */
    public float[] controlRatios;
}
