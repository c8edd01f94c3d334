package app.chart;

import android.graphics.PointF;

/** One plotted temperature of a curve: where it is drawn, its value and the label drawn with it. */
public final class TempCurvePoint {
    public PointF point;
    public int value;
    public String label;
}
