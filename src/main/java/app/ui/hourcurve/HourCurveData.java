/*
 * Mutable bundle for HourCurveBase, whose setters read only hourCount and the two point lists.
 */
package app.ui.hourcurve;

import android.graphics.PointF;

import java.util.ArrayList;

public final class HourCurveData {
    public int endHour;
    public int hourCount;
    public ArrayList<PointF> innerPoints;
    public ArrayList<Integer> markers;
    public ArrayList<CurveItem> outerPoints;
    public int startHour;
}
