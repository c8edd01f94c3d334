/*
 * Draws line data sets over a row of equal columns, one per entry index, the column count being
 * the largest set added. onMeasure makes the view at least that many columns wide, so it can
 * scroll sideways inside a scroller. Each draw maps values into a plot band between room for value
 * text above and labels below, scaled by the animator's progress. It writes each drawn point back
 * into its entry, then fills, strokes and labels each set. entryRegions hold the first set's
 * points at full height and are rebuilt by show, a size change or getEntryRegions.
 */
package com.fenvaro.weather.view.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.text.NumberFormat;
import java.util.ArrayList;

import animation.ChartAnimator;
import axis.ChartAxis;
import chartdata.LineDataSet;
import dimen.DimenUtils;
import marker.CardMarkerView;
import series.ChartEntry;

/**
 * The line chart of the trend screen: one column per entry, a line (optionally smoothed) through
 * the values with a gradient under it, the values over the points and the labels under the
 * columns. A marker card can be shown over an entry.
 */
public class TrendLineChartView extends FrameLayout {
    /** Share of the plot's height kept free under the lowest value, for the gradient fill. */
    public static float LINE_RATIO = 0.25f;
    /** Opacity of the fill under the lines. */
    public static float lineAlpha = 1.0f;

    public final ArrayList<LineDataSet> data = new ArrayList<>();
    public final ChartStyles.ChartPaint style = new ChartStyles.ChartPaint();
    /** The same style, under the name some screens use. */
    public final ChartStyles.ChartPaint axisStyle = style;
    public final ChartAxis axis = new ChartAxis();
    public ChartAnimator animator;
    public CardMarkerView marker;
    public boolean markerEnabled;
    public boolean gridEnabled = true;
    public boolean trendStyle;
    public boolean showXAxis = true;
    public boolean displayed;
    /** 0 feels-like temperature, 1 wind speed, 2 visibility, 3 precipitation, 4 UV index. */
    public int chartType;
    public NumberFormat valueFormat;
    /** Number of columns; the chart is as wide as that many columns. */
    public int size;
    public final int columnWidth = (int) DimenUtils.dpToPx(50.0f);
    public final ArrayList<Rect> entryRegions = new ArrayList<>();

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize = DimenUtils.dpToPx(12.0f);
    private final float dotRadius = DimenUtils.dpToPx(3.0f);

    public TrendLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips its own drawing by default; without this onDraw would not run.
        setWillNotDraw(false);
        // Lets a child such as the marker draw outside its own bounds.
        setClipChildren(false);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        dotPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        gridPaint.setStyle(Paint.Style.STROKE);
    }

    public ArrayList<LineDataSet> getData() {
        return data;
    }

    public void addData(LineDataSet set) {
        data.add(set);
        // size only grows: adding a shorter set keeps the wider chart, and a wider one needs a
        // fresh layout.
        if (set.size() > size) {
            size = set.size();
        }
        requestLayout();
        invalidate();
    }

    /** Clears the data, the marker and the regions, ready for new data. */
    public void reset() {
        if (animator != null) {
            animator.cancel();
        }
        data.clear();
        entryRegions.clear();
        // The marker is removed only when this view holds it; size and the axis range are kept.
        if (marker != null && marker.getParent() == this) {
            removeView(marker);
        }
        displayed = false;
        invalidate();
    }

    public void setAxisRange(int min, int max) {
        axis.setRange(min, max);
        invalidate();
    }

    public void setValueRange(int min, int max) {
        setAxisRange(min, max);
    }

    /** Replaces the values of the data set at index. */
    public void setValues(int index, float[] values) {
        if (index < data.size()) {
            data.get(index).setValues(values);
            // The points moved, so the regions are dropped until the next show, size change or
            // getEntryRegions.
            entryRegions.clear();
            invalidate();
        }
    }

    /** The animator the chart was shown with, made when there is none yet. */
    public ChartAnimator getChartAnimation() {
        if (animator == null) {
            animator = new ChartAnimator();
        }
        return animator;
    }

    /** Shows the chart again with its animator. */
    public void show() {
        show(getChartAnimation());
    }

    public void playAnimation() {
        show();
    }

    /**
     * The index of the entry at the left edge of the visible part, when the chart scrolls inside a
     * horizontal scroller.
     */
    public int getCurrentItemIndex() {
        int scrollX = 0;
        for (android.view.ViewParent p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof android.widget.HorizontalScrollView) {
                // The nearest horizontal scroller's offset is used; with none the index is 0.
                scrollX = ((View) p).getScrollX();
                break;
            }
        }
        int columns = Math.max(size, 1);
        float column = getWidth() / (float) columns;
        // Columns here divide the full view width: 1000 px with 20 columns and a scroll of 275 px
        // gives index 5, clamped to the last column.
        return column <= 0 ? 0 : Math.min(columns - 1, (int) (scrollX / column));
    }

    public void setSize(int size) {
        this.size = size;
        requestLayout();
    }

    /** Draws the data, animated in by the animator when there is one. */
    public void show(ChartAnimator animator) {
        this.animator = animator;
        displayed = true;
        // Regions are made at full height before the animation starts, so they do not follow the
        // animated points.
        computeRegions();
        if (animator != null) {
            animator.start(this);
        } else {
            invalidate();
        }
    }

    /** Puts the marker on the chart; its text and position are set by the marker's update calls. */
    public void showMarker(CardMarkerView marker) {
        this.marker = marker;
        if (marker.getParent() != this) {
            // A view can have only one parent, so the marker is first taken off any other one.
            if (marker.getParent() != null) {
                ((ViewGroup) marker.getParent()).removeView(marker);
            }
            addView(marker, new LayoutParams(marker.markerWidth, marker.markerHeight));
        }
        marker.reveal();
    }

    /** The area of each entry of the first data set, where the line passes when fully drawn. */
    public ArrayList<Rect> getEntryRegions() {
        computeRegions();
        return entryRegions;
    }

    public ArrayList<Rect> getEntryRects() {
        return getEntryRegions();
    }

    /** The y of the axis maximum, pixels. */
    public float getMaxY() {
        return plotTop();
    }

    /** The y of the axis minimum, pixels. */
    public float getMinY() {
        return plotTop() + plotHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At least size columns of columnWidth wide; the height is 160 dp unless the parent fixes
        // it exactly.
        int width = Math.max(View.MeasureSpec.getSize(widthMeasureSpec), size * columnWidth);
        int height = View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY
                ? View.MeasureSpec.getSize(heightMeasureSpec) : (int) DimenUtils.dpToPx(160.0f);
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeRegions();
    }

    private boolean drawsLabels() {
        return showXAxis && style.hasXAxis && style.xAxisVisible;
    }

    private float plotTop() {
        // Two text heights above the plot leave room for the value text over the highest points.
        return getPaddingTop() + textSize * 2;
    }

    private float plotHeight() {
        float bottom = getHeight() - getPaddingBottom() - (drawsLabels() ? textSize * 2 : textSize);
        // Below the plot two text heights are kept when labels are drawn, one otherwise, and
        // LINE_RATIO of the rest is given up: a 400 px view with 36 px text, labels and no padding
        // gives top 72 and a plot (328 - 72) × 0.75 = 192 px high.
        return Math.max(0.0f, (bottom - plotTop()) * (1.0f - LINE_RATIO));
    }

    private float minValue() {
        if (axis.hasRange) {
            return axis.minValue;
        }
        float min = Float.MAX_VALUE;
        for (LineDataSet set : data) {
            for (ChartEntry e : set.entries) {
                min = Math.min(min, e.value);
            }
        }
        // An axis range set on the axis wins; with no entries the range is 0 to 1.
        return min == Float.MAX_VALUE ? 0.0f : min;
    }

    private float maxValue() {
        if (axis.hasRange) {
            return axis.maxValue;
        }
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : data) {
            for (ChartEntry e : set.entries) {
                max = Math.max(max, e.value);
            }
        }
        return max == -Float.MAX_VALUE ? 1.0f : max;
    }

    private float xOf(int index) {
        int columns = Math.max(size, 1);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Centre of the column inside the padding: 500 px with 10 columns puts index 0 at 25 and
        // index 1 at 75.
        return getPaddingLeft() + (index + 0.5f) * width / columns;
    }

    private float yOf(float value, float progress) {
        float min = minValue();
        float max = maxValue();
        // Equal min and max would divide by zero, so the span becomes 1 and every point lands on
        // the baseline.
        float span = max - min == 0 ? 1.0f : max - min;
        // Progress scales the share, so at 0 all points rest on the baseline: min 10, max 30,
        // value 20 gives 0.5 at full progress and 0.25 at 0.5.
        float share = (value - min) / span * progress;
        return plotTop() + plotHeight() * (1.0f - share);
    }

    /** Regions of the first data set's entries: a column wide, centred on the point. */
    private void computeRegions() {
        entryRegions.clear();
        if (data.isEmpty() || getWidth() == 0) {
            return;
        }
        LineDataSet set = data.get(0);
        int half = (int) (Math.max(size, 1) == 0 ? 0 : (getWidth() / (float) Math.max(size, 1)) / 2);
        for (int i = 0; i < set.size(); i++) {
            float x = xOf(i);
            float y = yOf(set.entries.get(i).value, 1.0f);
            // Each region is a column wide, meeting its neighbours, and a dot diameter high,
            // centred on the point.
            entryRegions.add(new Rect((int) x - half, (int) (y - dotRadius), (int) x + half, (int) (y + dotRadius)));
        }
    }

    private String valueText(LineDataSet set, float value) {
        double shown = value;
        if (set.offset < 0 && !set.allNonPositive) {
            // A negative offset changes only the shown number, and only for a set that is not all
            // non-positive; value 12 with offset -5 shows 7, while the point keeps the height of
            // 12.
            shown += set.offset;
        }
        // Without valueFormat the number is rounded to a whole one; chart type 0 adds a degree
        // sign.
        String text = valueFormat != null ? valueFormat.format(shown) : String.valueOf((int) Math.round(shown));
        return chartType == 0 ? text + "°" : text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty() || getWidth() == 0) {
            return;
        }
        float progress = animator != null ? animator.progress : 1.0f;
        float top = plotTop();
        float baseline = top + plotHeight();
        if (gridEnabled && style.showGrid) {
            gridPaint.setColor(style.gridColor);
            gridPaint.setStrokeWidth(style.gridThickness);
            for (int i = 0; i <= 4; i++) {
                // Five lines at quarter steps from the plot top down to the baseline.
                float y = top + plotHeight() * i / 4.0f;
                canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, gridPaint);
            }
        }
        if (style.drawsXAxis()) {
            gridPaint.setColor(style.axisColor);
            gridPaint.setStrokeWidth(Math.max(style.axisThickness, style.lineThickness));
            canvas.drawLine(getPaddingLeft(), baseline, getWidth() - getPaddingRight(), baseline, gridPaint);
        }
        textPaint.setColor(style.labelColor);
        if (style.labelPosition != ChartAxis.LabelPosition.NONE && style.drawsYAxis()) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            // The extremes are cut to whole numbers, the maximum written at the plot top and the
            // minimum on the baseline.
            canvas.drawText(String.valueOf((int) maxValue()), getPaddingLeft(), top, textPaint);
            canvas.drawText(String.valueOf((int) minValue()), getPaddingLeft(), baseline, textPaint);
            // The value and label text below rely on centred alignment, so it is restored.
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
        for (int s = 0; s < data.size(); s++) {
            LineDataSet set = data.get(s);
            int n = set.size();
            if (n == 0) {
                continue;
            }
            float[] xs = new float[n];
            float[] ys = new float[n];
            for (int i = 0; i < n; i++) {
                xs[i] = xOf(i);
                float value = animator != null ? animator.valueAt(s, i, set.entries.get(i).value) : set.entries.get(i).value;
                // While the animator has fromValues the height is not scaled, so only the values
                // from valueAt move the points.
                ys[i] = yOf(value, animator != null && animator.fromValues != null ? 1.0f : progress);
                // The drawn positions go back into the entries, so code reading them sees where
                // each point is.
                set.entries.get(i).x = xs[i];
                set.entries.get(i).y = ys[i];
            }
            Path line = new Path();
            line.moveTo(xs[0], ys[0]);
            for (int i = 1; i < n; i++) {
                if (set.smooth) {
                    float cx = (xs[i - 1] + xs[i]) / 2.0f;
                    // Both control points sit at the middle x, at the previous and current
                    // heights, so the curve leaves and meets each point level.
                    line.cubicTo(cx, ys[i - 1], cx, ys[i], xs[i], ys[i]);
                } else {
                    line.lineTo(xs[i], ys[i]);
                }
            }
            if (set.fill && set.gradientColors != null && set.gradientColors.length > 0) {
                Path area = new Path(line);
                area.lineTo(xs[n - 1], baseline);
                area.lineTo(xs[0], baseline);
                area.close();
                int[] colors = set.gradientColors.length > 1 ? set.gradientColors
                        : new int[]{set.gradientColors[0], set.gradientColors[0]};
                fillPaint.setShader(new LinearGradient(0, top, 0, baseline, colors, null, Shader.TileMode.CLAMP));
                fillPaint.setAlpha((int) (255 * lineAlpha));
                canvas.drawPath(area, fillPaint);
            }
            // The line is stroked after the fill, so it lies on top of it.
            linePaint.setColor(set.lineColor);
            linePaint.setStrokeWidth(set.thickness);
            canvas.drawPath(line, linePaint);
            for (int i = 0; i < n; i++) {
                ChartEntry entry = set.entries.get(i);
                if (set.pointsShown()) {
                    dotPaint.setColor(entry.highlighted ? entry.color : set.lineColor);
                    canvas.drawCircle(xs[i], ys[i], dotRadius, dotPaint);
                }
                if (set.valuesShown()) {
                    // The text baseline sits half a text height above the dot's top.
                    canvas.drawText(valueText(set, entry.value), xs[i], ys[i] - dotRadius - textSize / 2, textPaint);
                }
                // Only the first set's labels are drawn, half a text height above the bottom
                // padding.
                if (s == 0 && drawsLabels() && entry.label != null) {
                    canvas.drawText(entry.label, xs[i], getHeight() - getPaddingBottom() - textSize / 2, textPaint);
                }
            }
        }
    }
}
