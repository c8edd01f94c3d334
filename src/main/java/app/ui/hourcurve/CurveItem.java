/*
 * Logic-free mutable holder for one labeled item of the hour curve; HourCurveBase keeps a list of
 * them as outerCurve.
 */
package app.ui.hourcurve;

import android.graphics.PointF;
import android.graphics.Rect;

public final class CurveItem {
    public int color;
    public String label;
    public int startAngle;
    public Rect bounds;
    public Rect textBounds;
    public int textWidth;
    public int textHeight;
    public int endAngle;
    public PointF position;
}
