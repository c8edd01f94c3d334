package app.chart;

import android.graphics.PointF;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import dimen.DimenUtils;

/**
 * The points of a high and a low temperature curve that share one vertical scale. Each value
 * takes one column of itemWidth pixels; warmer values sit higher in a chart of chartHeight pixels.
 */
public final class TempCurveData {
    public int count;
    public List<PointF> highPoints;
    public List<PointF> lowPoints;
    public List<TempCurvePoint> highLabels;
    public List<TempCurvePoint> lowLabels;
    public int maxValue;
    public int minValue;
    public int maxY;
    public int minY;
    /** The label every point of the curves carries. */
    public String label;
    /** The values the curves run through: the highs (upper row) and the lows (lower row). */
    public List<Integer> primaryValues = new ArrayList<>();
    public List<Integer> secondaryValues = new ArrayList<>();
    /** The chart height the curves were built for, and the scale of their value labels. */
    public int curveHeight;
    public float textScale = 1f;

    /**
     * Computes both curves from highs and lows (equal sizes). An empty list leaves the data as it
     * is. scaleFactor shrinks the curves' heights (the font scale).
     */
    public void build(List<Integer> highs, List<Integer> lows, int itemWidth, int chartHeight, float scaleFactor) {
        if (highs.size() == 0) return;
        primaryValues = new ArrayList<>(highs);
        secondaryValues = new ArrayList<>(lows);
        curveHeight = chartHeight;
        textScale = scaleFactor;
        int padding = (int) DimenUtils.dpToPx(35.0f);
        count = highs.size();
        highPoints = new ArrayList<>();
        lowPoints = new ArrayList<>();
        maxValue = Integer.MIN_VALUE;
        minValue = Integer.MAX_VALUE;
        maxY = Integer.MIN_VALUE;
        minY = Integer.MAX_VALUE;
        for (int j = 0; j < count; j++) {
            maxValue = Math.max(maxValue, Math.max(highs.get(j), lows.get(j)));
            minValue = Math.min(minValue, Math.min(highs.get(j), lows.get(j)));
        }
        // The span is stretched by 1.5 for headroom; equal values give 1 to avoid dividing by zero.
        float range = (maxValue - minValue) * 1.5f;
        if (range == 0.0f) range = 1.0f;
        float unit = Math.abs(chartHeight - padding) / range;
        highLabels = new ArrayList<>();
        lowLabels = new ArrayList<>();
        boolean rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        for (int j = 0; j < count; j++) {
            float offsetX = j * itemWidth;
            // Right-to-left layouts mirror x.
            float x = rtl ? (count * itemWidth - padding) - offsetX : padding + offsetX;
            add(highPoints, highLabels, x, highs.get(j), chartHeight, unit, padding, scaleFactor);
            add(lowPoints, lowLabels, x, lows.get(j), chartHeight, unit, padding, scaleFactor);
        }
    }

    private void add(List<PointF> points, List<TempCurvePoint> labels, float x, int value,
                     int chartHeight, float unit, int padding, float scaleFactor) {
        float y = chartHeight - (((value - minValue) * unit) + padding) / scaleFactor;
        PointF point = new PointF(x, y);
        points.add(point);
        TempCurvePoint curvePoint = new TempCurvePoint();
        curvePoint.point = point;
        curvePoint.label = label;
        curvePoint.value = value;
        labels.add(curvePoint);
        // maxY and minY widen to cover every plotted point, truncated to int.
        if (maxY < y) maxY = (int) y;
        if (minY > y) minY = (int) y;
    }

    /** How far below the top of the curves the value lies, 0 for the largest, 1 for the smallest. */
    public float fraction(int value) {
        return maxValue == minValue ? 0.5f : (maxValue - value) / (float) (maxValue - minValue);
    }
}
