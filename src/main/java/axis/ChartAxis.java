package axis;

/** A value axis of a chart: its range and the step between grid lines. */
public class ChartAxis {
    /** Where the axis labels are drawn; NONE draws none. */
    public enum LabelPosition {
        NONE, INSIDE, OUTSIDE
    }

    /** What is filled between a line and the axis. */
    public enum ChartFillType {
        NONE, GRADIENT, SOLID
    }

    public float step = 1.0f;
    public float maxValue;
    public float minValue;
    /** Whether maxValue and minValue were set; otherwise the chart takes the range of its data. */
    public boolean hasRange;

    public void setRange(float minValue, float maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.hasRange = true;
    }
}
