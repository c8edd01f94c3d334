package app.ui.hourcurve;

import java.util.ArrayList;

/**
 * Plain holder passed to the setHourCurveData methods. Its hourCount sets the measured width of
 * the view.
 */
public final class HourCurveData {
    public int endHour;
    public int hourCount;
    public ArrayList innerPoints;
    public ArrayList markers;
    public ArrayList outerPoints;
    public int startHour;
}
