/*
 * Draws an hourly forecast curve inside a horizontally scrolled view. onDraw turns the innerCurve
 * points into two natural cubic splines, one for x and one for y, and samples them into a Path. It
 * then labels each hour with its time and its endAngle value at the point found on that path.
 * updateScrollPosition is fed by the scroll container: it stores scrollOffset and scrollRange,
 * picks lastIndex (the hour whose label is drawn fully opaque) and requests a redraw. The same
 * offset/range ratio places the cursor dot along the path length, so onDraw relies on
 * updateScrollPosition having run with a non-zero range.
 */
package com.fenvaro.weather.view.curve.hour;

import util.StringHelper;

import logging.LogUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.LinkedList;

import dimen.DimenUtils;

import spline.CurveSegment;

import app.ui.hourcurve.CurveItem;
import app.ui.hourcurve.HourCurveBase;

public class HourCurveView extends HourCurveBase {
    /**
     * Sizes converted from dp once per instance: the value text above each point, the outer cursor
     * circle radius (the inner circle is half of it) and the hour label text.
     */
    public final float largeTextSize = DimenUtils.dpToPx(16), cursorRadius = DimenUtils.dpToPx(5),
            labelTextSize = DimenUtils.dpToPx(12);
    public final float pointRadius = DimenUtils.dpToPx(2.f);
    /**
     * Reused each frame; onDraw reloads it with the new path before it looks up point and cursor
     * positions by distance along the path.
     */
    public final PathMeasure pathMeasure = new PathMeasure();
    /**
     * When true, hour labels after the first get fake bold; the first label is always bold.
     */
    public boolean boldTimeText;

    public final Paint cursorPaint = new Paint();

    public HourCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Left inset of 5dp before the first item; the label, point and cursor positions all add
        // it.
        setMARGIN_LEFT_ITEM((int) DimenUtils.dpToPx(5));
    }

    /**
     * Solves the tridiagonal system of a natural cubic spline through the values at unit spacing
     * and returns one segment per consecutive pair, so n+1 values give n segments. At least two
     * values are needed, since index n-1 is read, and elements are cast to int, so the list must
     * hold Integers. Example [0, 3]: weights 0.5 and 2/3, right-hand sides 4.5 and 3, derivatives
     * 3 and 3, giving the segment (0, 3, 0, 0), a straight line from 0 to 3.
     */
    public static LinkedList<CurveSegment> computeSplineSegments(ArrayList values) {
        int n = values.size() - 1;
        float[] segmentWeights = new float[n + 1];
        float[] values2 = new float[n + 1];
        float[] results = new float[n + 1];
        segmentWeights[0] = 0.5F;

        /*forward elimination coefficients of the tridiagonal system*/
        for (int i = 1; i < n; i++) {
            segmentWeights[i] = 1 / (4 - segmentWeights[i - 1]);
        }
        segmentWeights[n] = 1 / (2 - segmentWeights[n - 1]); /*end point handling*/

        /*compute right-hand-sides*/
        values2[0] = 3 * ((int) values.get(1) - (int) values.get(0)) * segmentWeights[0];
        for (int i = 1; i < n; i++) {
            values2[i] = (3 * ((int) values.get(i + 1) - (int) values.get(i - 1)) - values2[i - 1]) * segmentWeights[i];
        }
        /*end point handling*/
        values2[n] = (3 * ((int) values.get(n) - (int) values.get(n - 1)) - values2[n - 1]) * segmentWeights[n];

        /*solve for derivatives*/
        results[n] = values2[n];
        for (int i = n - 1; i >= 0; i--) {
            /*backsubstitution*/
            results[i] = values2[i] - segmentWeights[i] * results[i + 1];
        }

        LinkedList<CurveSegment> curves = new LinkedList<>();
        for (int i = 0; i < n; i++) {
            // The arguments are the start value, the start derivative, and the quadratic and cubic
            // terms built from both end values and derivatives, so each segment meets the next
            // with matching value and slope.
            curves.add(new CurveSegment((int) values.get(i), results[i], 3 * ((int) values.get(i + 1) - (int) values.get(i)) - 2 * results[i] - results[i + 1], 2 * ((int) values.get(i) - (int) values.get(i + 1)) + results[i] + results[i + 1]));
        }
        return curves;
    }

    /**
     * Maps the scroll fraction onto the width of all hours; scrollOffset holds the offset and
     * scrollRange the range. Only valid after updateScrollPosition has set both.
     */
    private int getScrollBarX() {
        // Example: 24 hours of 50px, scrollOffset 300 of range 900 and a 10px margin give 1200 *
        // 300 / 900 + 10 = 410.
        int x = (int) (hourCount * itemWidth * scrollOffset / scrollRange) + marginLeftItem;
        LogUtils.logValue("getScrollBarX: ",x,"HourCurveView");
        return x;
    }

    /**
     * @param scrollOffset        水平方向上滚动的宽度
     * @param maxWidth 最大宽度
     */
    public final void updateScrollPosition(float scrollOffset, float maxWidth) {
        // The range goes into scrollRange and the offset into scrollOffset; getScrollBarX and
        // onDraw divide by scrollRange.
        this.scrollRange = maxWidth;
        this.scrollOffset = scrollOffset;
        int scrollBarX = getScrollBarX();
        int halfWidth = itemWidth / 2;
        int itemCenterX = marginLeftItem + halfWidth;
        int pervItemIndex = 0;
        // Walks item centers starting one item to the right of the first and stops at the first
        // center that lies past scrollBarX plus half an item. With itemWidth 50 and margin 10 the
        // tested centers are 85, 135, and so on; scrollBarX 410 tests 435, which is first passed
        // at index 8 (center 485).
        for (; pervItemIndex < hourCount; pervItemIndex++) {
            itemCenterX += itemWidth;
            if (scrollBarX + halfWidth < itemCenterX) {
                break;
            }
        }
        // Clamps to the last hour when the scroll position is beyond every center; with hourCount
        // 0 the index becomes -1.
        if (pervItemIndex >= hourCount) {
            pervItemIndex = hourCount - 1;
        }
        lastIndex = pervItemIndex;
        invalidate();
    }

    @Override
    public int getHUMTextY() {
        // Baseline for one text row, textOffset above the chart bottom; getUVTextY places a second
        // row 12dp above it.
        return chartHeight - textOffset;
    }

    public float getScreenLeftX() {
        // Starts 9dp left of the left inset so that content partly under the margin still counts
        // as visible; getScreenRightX adds the 9dp back.
        return scrollOffset + marginLeftItem - DimenUtils.dpToPx(9);
    }

    /**
     * Works out to scrollOffset + getWidth(), the visible right edge in content coordinates.
     */
    public float getScreenRightX() {
        return getScreenLeftX() + (getWidth() - marginLeftItem) + DimenUtils.dpToPx(9);
    }

    @Override
    public int getUVTextY() {
        return (int) (chartHeight - textOffset - DimenUtils.dpToPx(12));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (outerCurve == null) {
            return;
        }
        // Nothing is drawn until the base class has supplied the outer curve and both region
        // lists.
        if (outerCurve.size() < 1 || touchRegions == null || curveRegions == null) {
            return;
        }
        // The canvas is drawn in content coordinates, so the visible window is shifted by the
        // scroll offset scrollOffset.
        canvas.clipRect(marginLeftItem + scrollOffset - textPaint.getTextSize(), getTop(), getRight() + scrollOffset - 8, getBottom(), Region.Op.INTERSECT);

        ArrayList<PointF> vi = innerCurve;
        Path path = new Path();
        // Both lists are rebuilt every frame as the spline inputs, holding the x and y coordinates
        // of innerCurve and stopping at the first null point.
        touchRegions.clear();
        curveRegions.clear();

        for (int i = 0; i < vi.size(); i++) {
            if (vi.get(i) == null) {
                break;
            }
            // The last point adds an extra x one item width to the right and its y twice, so the
            // curve ends with a flat segment one item long, and even a single point yields the two
            // entries computeSplineSegments needs.
            if (i == vi.size() - 1) {
                touchRegions.add((int) vi.get(i).x);
                touchRegions.add((int) (vi.get(i).x + itemWidth));
                curveRegions.add((int) vi.get(i).y);
            } else {
                touchRegions.add((int) vi.get(i).x);
            }
            curveRegions.add((int) vi.get(i).y);
        }
        LinkedList<CurveSegment> SplineSegmentsX = computeSplineSegments(touchRegions);
        LinkedList<CurveSegment> SplineSegmentsY = computeSplineSegments(curveRegions);
        // Both splines share the segment parameter, so evaluating them at the same t gives a point
        // on one parametric curve; y is scaled by animProgress, so the curve grows from y = 0 as
        // the animation runs.
        path.moveTo((float) SplineSegmentsX.get(0).evaluate(0), (float) SplineSegmentsY.get(0).evaluate(0) * animProgress);
        for (int i = 0; i < SplineSegmentsX.size(); i++) {
            // Each segment becomes curveSteps straight lines ending at t = 1/curveSteps through 1.
            for (int j = 1; j <= curveSteps; j++) {
                CurveSegment segmentX = SplineSegmentsX.get(i);
                CurveSegment segmentY = SplineSegmentsY.get(i);
                double x = (float) segmentX.evaluate(j / (float) curveSteps);
                double y = (float) segmentY.evaluate(j / (float) curveSteps) * animProgress;
                path.lineTo((float) x, (float) y);
            }
        }

        canvas.drawPath(path, curvePaint);
        pathMeasure.setPath(path,false);
        float[] tan = new float[2];
        float x;
        for (int k = 0; k < hourCount; k++) {
            // draw time
            Rect textRect = outerCurve.get(k).textBounds;
            int t0 = textRect.left;
            // The time row sits 14dp below the item's text bounds and is textOffset tall.
            int t1 = (int) (textRect.bottom + DimenUtils.dpToPx(14f));
            int t2 = textRect.right;
            int t3 = (int) (textRect.bottom + textOffset + DimenUtils.dpToPx(14f));
            Rect timeRect = new Rect(t0,t1,t2,t3);
            textPaint.setTextSize(labelTextSize);
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // Centers the text vertically: the middle of timeRect minus the middle of the font's
            // top and bottom metrics gives the baseline.
            int baseline = (timeRect.bottom + timeRect.top) / 2 - (fontMetricsInt.bottom + fontMetricsInt.top) / 2;
            textPaint.setTextAlign(Paint.Align.LEFT);
            String label = outerCurve.get(k).label;
            textPaint.setTextSize(labelTextSize);
            if (k == 0) {
                // The first hour replaces its label with a string resource and is always bold.
                label = getResources().getString(2131886701);
                textPaint.setFakeBoldText(true);
            } else {
                textPaint.setFakeBoldText(boldTimeText);
            }
            textPaint.setColor(textColor);
            // Only the hour chosen by updateScrollPosition is fully opaque; the others are drawn
            // at alpha 150.
            if (lastIndex == k) {
                textPaint.setAlpha(255);
            } else {
                textPaint.setAlpha(150);
            }
            int i =  HourCurveBase.measureTextWidth(textPaint, label);
            // Drawing left-aligned at centerX minus half the measured width centers the label
            // under the item.
            canvas.drawText(label, timeRect.centerX() - i / 2f, baseline, textPaint);

            // draw point
            CurveItem curveItem = outerCurve.get(k);
            highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            // The target is the item center, but getPosTan takes a distance along the path, and
            // that distance runs ahead of the horizontal position wherever the curve slopes.
            x = k * itemWidth + halfItemWidth;
            if (pathMeasure.getPosTan(x, tan, null)) {
                // One correction step: if the found x misses marginLeftItem + x by more than half
                // a pixel, the distance is shifted by the miss. Example: x 75, margin 10, found 80
                // gives 75 + 10 - 80 + 75 = 80, and the lookup is repeated there.
                if (Math.abs(marginLeftItem + x - tan[0]) > 0.5f) {
                    x = (int) (x + marginLeftItem - tan[0] + x);
                    pathMeasure.getPosTan(x, tan, null);
                }
                highlightPaint.setStyle(Paint.Style.FILL);
                highlightPaint.setColor(curveColor);
                canvas.drawCircle(tan[0], tan[1], pointRadius, highlightPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setColor(Color.WHITE);
                textPaint.setFakeBoldText(true);
                textPaint.setTextSize(largeTextSize);
                // The value text is centered on the point, one text size above it.
                canvas.drawText(StringHelper.concat(new StringBuilder(), curveItem.endAngle, "°"), tan[0], tan[1] - textPaint.getTextSize(), textPaint);
            }
        }

        // Applies the same offset/range fraction as getScrollBarX to the path length. Distances
        // below half an item are raised to it, so the cursor never sits left of the first point.
        float cursorDistance = pathMeasure.getLength() * scrollOffset / scrollRange;
        if (!pathMeasure.getPosTan(cursorDistance < halfItemWidth ? halfItemWidth : cursorDistance, tan = new float[2], null)) {
            return;
        }
        // Lifts the cursor by 1px, then draws a white circle of cursorRadius with a curveColor
        // circle of half that radius on top.
        tan[1] = tan[1] - 1;
        cursorPaint.setColor(Color.WHITE);
        cursorPaint.setStrokeWidth(26f);
        cursorPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawCircle(tan[0], tan[1], cursorRadius, cursorPaint);
        cursorPaint.setColor(curveColor);
        canvas.drawCircle(tan[0], tan[1], cursorRadius / 2, cursorPaint);
    }

    public void setBoldOfTimeTxt(boolean boldOfTimeTxt) {
        boldTimeText = boldOfTimeTxt;
    }
}
