/*
 * Draws a six-hour precipitation chart and builds a short tendency sentence from the same hours.
 * The chart is a smoothed curve with a filled area over horizontal grid lines, with three band
 * icons on one side, hour labels below and animated falling drops. setNewData keeps at most six
 * forecasts, reads one value per hour (data point 27, else 25) and maps it to a height ratio.
 * onDraw turns those ratios into paths and drop positions only while the dirty flag is set;
 * setNewData, setTextSizeSp and a size change seen in onLayout raise that flag. A repeating
 * animator started in onAttachedToWindow redraws every frame, and each drop falls using its own
 * phase on that shared clock.
 */
package com.fenvaro.weather.view.widget.view;

import utils.DateUtils;

import chart.ChartData;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import forecast.DataPoint;
import forecast.HourlyForecast;

import java.util.ArrayList;
import java.util.Random;

public class RainTendencyCurveView extends View {

    /**
     * Top y of the chart area; every vertical position is computed as an offset from it, and the
     * chart spans from here down to curveBottomY.
     */
    public static final int ZERO_INDEX = 0;
    /**
     * Horizontal ends of the plotted span, set during the dirty rebuild; in right-to-left layout
     * curveStartX is the larger value, so widths computed from them are negative and points run
     * leftward.
     */
    public float curveStartX;
    public float curveEndX;
    public float curveBottomY;
    public Drawable heavyRainIcon;
    public Drawable moderateRainIcon;
    public Drawable lightRainIcon;
    public Drawable rainDropDrawable;
    public Bitmap rainDropBitmap;
    public int textColor = Color.WHITE;
    public int lineColor = 0x58FFFFFF;
    public int rainColor = Color.WHITE;
    public final CurveData curveData = new CurveData();
    /**
     * Set whenever geometry or data change; onDraw then rebuilds paints, paths and drops once and
     * clears it, so ordinary animation frames reuse the cached results.
     */
    public boolean dirty = true;
    /**
     * Last laid-out size, compared in onLayout so only a real size change forces a rebuild.
     */
    public int lastWidth = 0;
    public int lastHeight = 0;
    public float iconSize = 0f;
    public float padding = 0f;
    public final Path curvePath = new Path();
    public final Path fillPath = new Path();
    public final Paint linePaint = new Paint(1);
    public final Paint fillPaint = new Paint(1);
    public final Paint gridPaint = new Paint(1);
    public final Paint textPaint = new Paint(1);
    public final Paint dropPaint = new Paint(1);
    /**
     * Rebuilt with random positions on every dirty pass, then moved each frame by the animator.
     */
    public final ArrayList<RainDrop> rainDrops = new ArrayList<>();
    /**
     * Runs from 0 to 1 repeatedly; its current fraction is the shared clock for all drops.
     */
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public float textSizeSp = 12.0f;

    public RainTendencyCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reports rain for one hour when the value from data point 27 (or 25 if 27 is absent) is
     * nonzero, or when data point 26 is at least 50; for example 0 and 60 give true, 0 and 40 give
     * false. Returns false when either point is missing, and throws NumberFormatException if a
     * value is not numeric.
     */
    public static boolean hasPrecipitation(HourlyForecast forecast) {
        DataPoint dataPoint = forecast.getDataPoint(27);
        if (dataPoint == null) {
            dataPoint = forecast.getDataPoint(25);
        }

        DataPoint dataPoint2 = forecast.getDataPoint(26);
        if (dataPoint == null || dataPoint2 == null)
            return false;
        double precipitationType = Double.parseDouble(dataPoint.value);
        double precipitationProbability = Double.parseDouble(dataPoint2.value);
        return precipitationType != 0 || precipitationProbability >= 50;
    }

    /**
     * Looks at up to six hours; hours beyond the list count as dry because the array starts all
     * false. Returns one of four resource strings, two of which get the character "6" replaced
     * with an hour offset.
     */
    public String getTendencyString() {
        // 特定时间区间的降水状况有四种可能：
        // 1. 在一段时间内持续下雨
        // 2. 在一段时间内停止下雨
        // 3. 短时间不会下雨
        // 4. 短时间内开始下雨
        boolean[] hasRains = new boolean[6];
        ArrayList<HourlyForecast> hourly = this.curveData.items;
        for (int i = 0; i < 6 && i < hourly.size(); ++i) {
            hasRains[i] = hasPrecipitation(hourly.get(i));
        }

        // Starting wet: dryStart records the first later dry hour, alwaysDry stays true only while
        // every later hour is wet, and startedRaining is set when a wet hour follows a dry one.
        // For wet, wet, dry, dry, dry, dry, dryStart is 2 and the second string gets "2"; for wet,
        // dry, wet or for all wet hours the first string is returned.
        if (hasRains[0]) {
            int dryStart = 0;
            boolean alwaysDry = true;
            boolean startedRaining = false;
            for (int i = 1; i < 6; i++) {
                if (!hasRains[i]) {
                    if (dryStart == 0)
                        dryStart = i;
                    alwaysDry = false;
                } else if (dryStart != 0)
                    startedRaining = true;
            }

            if (alwaysDry || startedRaining)
                return getResources().getString(2131886776);

            return getResources().getString(2131886780).replace("6", "" + dryStart);
        } else {
            // Starting dry: the first wet hour i goes into the string, so wet at index 3 gives
            // "3"; with no wet hour the plain string is returned.
            for (int i = 1; i < 6; i++) {
                if (hasRains[i]) {
                    return getResources().getString(2131886779).replace("6", "" + i);
                }
            }
            return getResources().getString(2131886777);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // Each frame invalidates so onDraw moves the drops; a listener is added on every attach,
        // which is why detach removes all listeners, otherwise reattaching would stack them.
        animator.addUpdateListener(animation -> invalidate());
        animator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.cancel();
        animator.removeAllUpdateListeners();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Drawables load lazily on first draw and are mutated before tinting so the tint stays on
        // these instances; rainColor is read only here, on this first load.
        if (heavyRainIcon == null) {
            heavyRainIcon = ResourcesCompat.getDrawable(getResources(), 2131231030, null);
            moderateRainIcon = ResourcesCompat.getDrawable(getResources(), 2131231031, null);
            lightRainIcon = ResourcesCompat.getDrawable(getResources(), 2131231029, null);
            rainDropDrawable = ResourcesCompat.getDrawable(getResources(), 2131231028, null);
            if (heavyRainIcon != null)
                DrawableCompat.setTint(heavyRainIcon.mutate(), rainColor);
            if (moderateRainIcon != null)
                DrawableCompat.setTint(moderateRainIcon.mutate(), rainColor);
            if (lightRainIcon != null)
                DrawableCompat.setTint(lightRainIcon.mutate(), rainColor);
            if (rainDropDrawable != null)
                DrawableCompat.setTint(rainDropDrawable.mutate(), rainColor);
        }

        boolean dirty = this.dirty;
        ArrayList<RainDrop> rainDrops = this.rainDrops;
        Path fillPath = this.fillPath;
        Path curvePath = this.curvePath;
        Paint fillPaint = this.fillPaint;
        Paint linePaint = this.linePaint;
        Paint gridPaint = this.gridPaint;
        Paint textPaint = this.textPaint;
        if (dirty) {
            boolean isRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            final DisplayMetrics metrics = getResources().getDisplayMetrics();
            gridPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.25f, metrics));
            gridPaint.setStyle(Paint.Style.STROKE);
            textPaint.setColor(textColor);
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, metrics));
            linePaint.setColor(0xFFB8C3D1);
            linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, metrics));
            linePaint.setStyle(Paint.Style.STROKE);
            fillPaint.setColor(0x7FB8C3D1);
            fillPaint.setStyle(Paint.Style.FILL);
            // Leaves room under the chart for the label row: ascent is negative, so the bottom
            // sits two descents plus one text height above the view's bottom.
            curveBottomY = getHeight() - textPaint.descent() * 2.0f + textPaint.ascent();
            // With curveBottomY 300, padding is 10 and iconSize is 300/3 - 20 = 80, so in
            // left-to-right layout the curve starts at x 100 and ends 10 pixels from the right
            // edge.
            padding = (curveBottomY - ZERO_INDEX) / 3.0f / 10;
            iconSize = (curveBottomY - ZERO_INDEX) / 3.0f - padding * 2.0f;
            curveStartX = isRtl ? getWidth() - iconSize - padding * 2.0f : padding * 2.0f + iconSize;
            curveEndX = isRtl ? padding : getWidth() - padding;

            curvePath.reset();
            fillPath.reset();

            final CurveData curveData = this.curveData;
            if (curveData.ratios.length != 0) {
                // Six hours take five equal gaps, so point i sits at curveStartX + i *
                // oneHourWidth.
                float oneHourWidth = (curveEndX - curveStartX) / 5.0f;
                float height = curveBottomY - ZERO_INDEX;
                // With a single ratio both paths stay empty; two ratios give a straight segment,
                // three or more a smoothed curve.
                if (curveData.ratios.length != 1) {
                    curvePath.moveTo(curveStartX, ZERO_INDEX + curveData.ratios[0] * height);

                    if (curveData.ratios.length != 2) {
                        final float tc = 1.0f;
                        float lastTargetX = 0;
                        for (int i = 1; i < curveData.ratios.length && i < 6; ++i) {
                            lastTargetX = curveStartX + i * oneHourWidth;
                            float targetY = ZERO_INDEX + curveData.ratios[i] * height;
                            // Both control points lie at the horizontal middle of the segment, the
                            // first at the previous height and the second at the target height, so
                            // the curve leaves and reaches every point with a flat tangent; with
                            // tc at 1 the two control x values coincide. Tracing stops at six
                            // points even if more ratios exist.
                            curvePath.cubicTo(lastTargetX - oneHourWidth / 2.0f, ZERO_INDEX + curveData.ratios[i - 1] * height, lastTargetX - oneHourWidth / 2.0f * tc, targetY,
                                    lastTargetX, targetY);
                        }
                        // The fill copies the curve, drops to the bottom line under the last point
                        // and returns along the bottom to the start, closing the area under the
                        // curve.
                        fillPath.addPath(curvePath);
                        fillPath.lineTo(lastTargetX, curveBottomY);
                        fillPath.lineTo(curveStartX, curveBottomY);
                        fillPath.close();
                    } else {
                        float lastTargetX = curveStartX + oneHourWidth;
                        curvePath.lineTo(lastTargetX, ZERO_INDEX + curveData.ratios[1] * height);
                        fillPath.addPath(curvePath);
                        fillPath.lineTo(lastTargetX, curveBottomY);
                        fillPath.lineTo(curveStartX, curveBottomY);
                        fillPath.close();
                    }
                }
            }

            rainDrops.clear();
            // Drop bitmap width is one eighteenth of the chart height and its height keeps a 5.7
            // by 7.3 aspect; with curveBottomY 300 that is 16 by 21 pixels after truncation.
            final float rainWidth = (curveBottomY - ZERO_INDEX) / 18;
            rainDropBitmap = Bitmap.createBitmap((int) (rainWidth), (int) (rainWidth / 5.7f * 7.3f), Bitmap.Config.ARGB_8888);
            final Canvas dropCanvas = new Canvas(rainDropBitmap);
            // The drawable is rendered once into the bitmap so each frame only draws the bitmap.
            rainDropDrawable.setBounds(0, 0, rainDropBitmap.getWidth(), rainDropBitmap.getHeight());
            rainDropDrawable.draw(dropCanvas);
            // Same hour spacing as the curve, negative in right-to-left layout.
            final float step = (curveEndX - curveStartX) / 5.0f;
            // A new unseeded generator on each rebuild, so drop positions and phases change after
            // every data update or resize.
            final Random seed = new Random();
            final ArrayList<HourlyForecast> hourly = curveData.items;
            for (int i = 0; i < hourly.size() && i < 6; ++i) {
                final HourlyForecast forecast = hourly.get(i);
                DataPoint dataPoint = forecast.getDataPoint(27);
                double precipitationType = 0;
                if (dataPoint != null) {
                    precipitationType = Double.parseDouble(dataPoint.value);
                } else {
                    dataPoint = forecast.getDataPoint(25);
                    if (dataPoint != null)
                        precipitationType = Double.parseDouble(dataPoint.value);
                }
                // Drop count follows the hour's value: 0 gives none, up to 2.5 gives 2, up to 8.1
                // gives 3, anything higher gives 5.
                int dropNumber;
                if (precipitationType == 0) {
                    dropNumber = 0;
                } else if (precipitationType <= 2.5) {
                    dropNumber = 2;
                } else if (precipitationType <= 8.1) {
                    dropNumber = 3;
                } else {
                    dropNumber = 5;
                }

                float stamp = i * step + curveStartX;
                for (int j = 0; j < dropNumber; ++j) {
                    float x;
                    // With three or five drops the first sits exactly on the hour; the others go
                    // right for even j and left for odd j by a random fraction of up to half an
                    // hour step. With two drops j 0 goes right and j 1 left.
                    if (j == 0 && dropNumber > 2) {
                        x = stamp;
                    } else {
                        float direCoefficient = (j % 2) == 0 ? 1 / 2f : -1 / 2f;
                        x = stamp + direCoefficient * seed.nextFloat() * step;
                    }

                    // Drops outside the plotted span are skipped; the test accepts either ordering
                    // of start and end so it holds in both layout directions.
                    if (x >= curveStartX && x <= curveEndX || x <= curveStartX && x >= curveEndX) {
                        rainDrops.add(new RainDrop(x, seed.nextFloat()));
                    }
                }
            }
            this.dirty = false;
        }

        float lineStartX = curveStartX;
        float lineEndX = curveEndX;
        boolean isRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;

        // Paint order: fill first, then grid lines, labels and icons, then the curve stroke and
        // the drops on top.
        canvas.drawPath(fillPath, fillPaint);
        gridPaint.setColor(lineColor);
        // The top line sits one stroke width below the top; the other lines mark the bottom and
        // the two-thirds and one-third heights.
        canvas.drawLine(lineStartX, ZERO_INDEX + gridPaint.getStrokeWidth(), lineEndX, ZERO_INDEX + gridPaint.getStrokeWidth(), gridPaint);
        canvas.drawLine(lineStartX, curveBottomY, lineEndX, curveBottomY, gridPaint);
        canvas.drawLine(lineStartX, (curveBottomY - ZERO_INDEX) / 3.0f * 2.0f + ZERO_INDEX, lineEndX, (curveBottomY - ZERO_INDEX) / 3.0f * 2.0f + ZERO_INDEX, gridPaint);
        canvas.drawLine(lineStartX, (curveBottomY - ZERO_INDEX) / 3.0f + ZERO_INDEX, lineEndX, (curveBottomY - ZERO_INDEX) / 3.0f + ZERO_INDEX, gridPaint);
        // Labels sit on a baseline one descent above the view bottom; "now" and "6h" align inward
        // from the span ends, "2h" and "4h" are centred at one and two thirds of the span, and
        // alignment flips in right-to-left layout.
        final float textY = getHeight() - textPaint.descent();
        textPaint.setTextAlign(isRtl ? Paint.Align.RIGHT : Paint.Align.LEFT);
        canvas.drawText("now", lineStartX, textY, textPaint);
        textPaint.setTextAlign(isRtl ? Paint.Align.LEFT : Paint.Align.RIGHT);
        canvas.drawText("6h", lineEndX, textY, textPaint);
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("2h", (lineEndX - lineStartX) / 3f + lineStartX, textY, textPaint);
        canvas.drawText("4h", (lineEndX - lineStartX) / 3f * 2f + lineStartX, textY, textPaint);

        // Icons are centred in the margin beside the span (right margin in right-to-left), drawn
        // at two thirds of iconSize and moved 10 pixels left, with y values of 5/6, 3/6 and 1/6 of
        // the chart height, the middle of each third.
        final float iconX = isRtl ? getWidth() - padding - iconSize / 2f : padding + iconSize / 2f;
        final float iconHeight = (curveBottomY - ZERO_INDEX) / 6.0f;
        DateUtils.drawDrawable(canvas, heavyRainIcon, iconX - 10f, ZERO_INDEX + 5f * iconHeight, iconSize / 1.5f, iconSize / 1.5f);
        DateUtils.drawDrawable(canvas, moderateRainIcon, iconX - 10f, ZERO_INDEX + 3f * iconHeight, iconSize / 1.5f, iconSize / 1.5f);
        DateUtils.drawDrawable(canvas, lightRainIcon, iconX - 10f, ZERO_INDEX + 1f * iconHeight, iconSize / 1.5f, iconSize / 1.5f);

        canvas.drawPath(curvePath, linePaint);
        for (RainDrop drop : rainDrops) {
            // Each drop's phase offsets the shared fraction and wraps into 0..1, spreading drops
            // over the cycle; phase 0.7 at fraction 0.5 gives 0.2.
            float prog = drop.phase + animator.getAnimatedFraction();
            if (prog > 1f)
                prog -= 1f;

            float startY = 0 - rainDropBitmap.getHeight();
            // A drop travels from one bitmap height above the top to one bitmap height above
            // curveBottomY, fading alpha from 254 to 80; at progress 0.5 alpha is 254 - 87 = 167.
            float y = (curveBottomY - ZERO_INDEX) * prog + startY;
            int alpha = (int) (254 - 174 * prog);
            if (alpha > 255)
                alpha = 255;
            dropPaint.setAlpha(alpha);
            final Bitmap bitmap = rainDropBitmap;
            // The bitmap is centred on the drop's x and the computed y.
            canvas.drawBitmap(bitmap, drop.positionX - bitmap.getWidth() / 2.0f, y - bitmap.getHeight() / 2.0f, dropPaint);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        if (lastWidth != width || lastHeight != height) {
            lastWidth = width;
            lastHeight = height;
            dirty = true;
        }
    }

    /**
     * lineColor is read on every draw, so the new color shows on the next redraw; this setter does
     * not request one.
     */
    public void setLineColor(int color) {
        this.lineColor = color;
    }

    /**
     * Keeps at most the first six forecasts and derives per-hour values, height ratios and control
     * ratios, then flags a rebuild and requests a redraw; a missing data point counts as 0.
     */
    public void setNewData(final ArrayList<HourlyForecast> hourly) {
        ArrayList<HourlyForecast> valid = new ArrayList<>(6);
        double maxPop = 0;
        for (int i = 0; i < 6 && i < hourly.size(); ++i) {
            HourlyForecast forecast = hourly.get(i);
            valid.add(forecast);

            DataPoint dataPoint = forecast.getDataPoint(27);
            double precipitationType = 0;
            if (dataPoint != null)
                precipitationType = Double.parseDouble(dataPoint.value);
            else {
                dataPoint = forecast.getDataPoint(25);
                if (dataPoint != null)
                    precipitationType = Double.parseDouble(dataPoint.value);
            }
            if (maxPop < precipitationType)
                maxPop = precipitationType;
        }

        // The scale top is at least 10 and gets 5 percent headroom, so it is never below 10.5; a
        // largest value of 20 gives 21.
        if (maxPop < 10)
            maxPop = 10;
        maxPop *= 1.05;

        final CurveData curveData = this.curveData;
        curveData.maxValue = maxPop;
        curveData.minValue = 0;
        curveData.items.clear();
        curveData.items.addAll(valid);
        curveData.values = new double[curveData.items.size()];
        for (int i = 0; i < curveData.items.size(); ++i) {
            double[] array = curveData.values;

            HourlyForecast forecast = curveData.items.get(i);
            DataPoint dataPoint = forecast.getDataPoint(27);
            double precipitationType = 0;
            if (dataPoint != null)
                precipitationType = Double.parseDouble(dataPoint.value);
            else {
                dataPoint = forecast.getDataPoint(25);
                if (dataPoint != null)
                    precipitationType = Double.parseDouble(dataPoint.value);
            }

            array[i] = precipitationType;
        }

        curveData.ratios = new float[curveData.values.length];
        curveData.controlRatios = null;
        if (curveData.ratios.length != 0) {
            float max = (float) curveData.maxValue;
            float min = (float) curveData.minValue;
            // Each band is linear and they meet at the thirds: 2.5 gives 2.5/7.5 = 1/3 and 8.1
            // gives (8.1 + 3.1)/16.8 = 2/3. With a top of 10.5 the last band starts at 10.5 - 2.4
            // * 3 = 3.3, so 8.1 gives (8.1 - 3.3)/7.2 = 2/3 and 10.5 gives 1.
            for (int i = 0; i < curveData.ratios.length; ++i) {
                curveData.ratios[i] = (float) curveData.values[i];
                // Light, moderate and heavy amounts each fill one third of the chart height
                if (curveData.ratios[i] <= 2.5f)
                    curveData.ratios[i] = (curveData.ratios[i] - min) / (0 + 7.5f - min);
                else if (curveData.ratios[i] <= 8.1f)
                    curveData.ratios[i] = (curveData.ratios[i] - -3.1000004f) / 16.800001f;
                else
                    curveData.ratios[i] = (curveData.ratios[i] - (max - (max - 8.1f) * 3.0f)) / (max - (max - (max - 8.1f) * 3.0f));
                // Ratios measure down from the top, so inverting makes larger values higher: 0
                // ends at 1.0 (the bottom) and the scale top at 0 (the top).
                curveData.ratios[i] = 1.0f - curveData.ratios[i];
            }

            // Control values exist only with three or more points; weightedLR holds midpoints of
            // neighbouring ratios and weighted the midpoints of those, one per interior point.
            if (curveData.ratios.length > 2) {
                float[] weightedLR = new float[curveData.ratios.length - 1];
                for (int i = 0; i < curveData.ratios.length - 1; ++i)
                    weightedLR[i] = (curveData.ratios[i] + curveData.ratios[i + 1]) / 2.0f;
                float[] weighted = new float[weightedLR.length - 1];
                for (int i = 0; i < weighted.length; ++i)
                    weighted[i] = (weightedLR[i] + weightedLR[i + 1]) / 2.0f;
                // Two control values per point; local peaks and valleys keep their own value
                curveData.controlRatios = new float[curveData.ratios.length * 2];
                for (int i = 0; i < weighted.length; ++i) {
                    float targetY = curveData.ratios[i + 1];

                    final float startY = curveData.ratios[i], final_startY = curveData.ratios[i + 2];

                    // For an interior point strictly between its neighbours, both neighbouring
                    // midpoints shift by the same amount so their average equals the point; peaks,
                    // valleys and flat runs keep the point's own value. With ratios 1.0, 0.5, 0.0
                    // the midpoints are 0.75 and 0.25, averaging 0.5, so no shift is needed.
                    if (targetY < startY && targetY > final_startY || targetY > startY && targetY < final_startY) {
                        final float deltaY = targetY - weighted[i];
                        float startTargetY = weightedLR[i] + deltaY;
                        float endTargetY = weightedLR[i + 1] + deltaY;

                        // 如果控制点超出y轴边界
                        float deltaBottomY = 0;
                        // Each clamp moves one value into 0..1 and the other by the opposite
                        // amount, so the pair's average stays on the point.
                        if (startTargetY < 0) {
                            deltaBottomY = 0 - startTargetY;
                        } else if (startTargetY > 1) {
                            deltaBottomY = 1 - startTargetY;
                        }
                        startTargetY += deltaBottomY;
                        endTargetY -= deltaBottomY;
                        float deltaTopY = 0;
                        if (endTargetY < 0) {
                            deltaTopY = 0 - endTargetY;
                        } else if (endTargetY > 1) {
                            deltaTopY = 1 - endTargetY;
                        }
                        endTargetY += deltaTopY;
                        startTargetY -= deltaTopY;

                        // Interior point i + 1 owns indices 2i + 2 and 2i + 3.
                        curveData.controlRatios[i * 2 + 2] = startTargetY;
                        curveData.controlRatios[i * 2 + 3] = endTargetY;
                    } else {
                        curveData.controlRatios[i * 2 + 2] = targetY;
                        curveData.controlRatios[i * 2 + 3] = targetY;
                    }

                }
                // End points have no neighbour pair: the first pair takes the first ratio and the
                // following control value, the last pair the last ratio and the preceding control
                // value.
                curveData.controlRatios[0] = curveData.ratios[0];
                curveData.controlRatios[1] = curveData.controlRatios[2];
                curveData.controlRatios[curveData.controlRatios.length - 1] = curveData.ratios[curveData.ratios.length - 1];
                curveData.controlRatios[curveData.controlRatios.length - 2] = curveData.controlRatios[curveData.controlRatios.length - 2 - 1];
            }
        }

        dirty = true;
        invalidate();
    }

    /**
     * rainColor is applied only when onDraw first loads the icons, so it takes effect if set
     * before the first draw.
     */
    public void setRainColor(int rainColor) {
        this.rainColor = rainColor;
    }

    /**
     * textColor is copied into the text paint during the next dirty rebuild.
     */
    public void setTextColor(int color) {
        this.textColor = color;
    }

    /**
     * Text size changes the label metrics and so the chart bottom, hence the forced rebuild.
     */
    public void setTextSizeSp(float sp) {
        this.textSizeSp = sp;
        this.dirty = true;
        this.invalidate();
    }

    /**
     * Holds the kept forecasts, the arrays setNewData derives from them (values, ratios,
     * controlRatios) and the scale limits; its fields come from ChartData.
     */
    public class CurveData extends ChartData<HourlyForecast> {

    }

    /**
     * One falling drop: its x in pixels and a phase in 0..1 added to the animator fraction.
     */
    public static final class RainDrop {
        public final float positionX;
        public final float phase;

        public RainDrop(float positionX, float phase) {
            this.positionX = positionX;
            this.phase = phase;
        }
    }
}
