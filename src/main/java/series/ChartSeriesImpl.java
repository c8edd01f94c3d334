package series;

/** A series drawn as bars. */
public class ChartSeriesImpl extends ChartSeries {
    public ChartSeriesImpl(String[] labels, float[] values) {
        super(labels, values);
    }
}
