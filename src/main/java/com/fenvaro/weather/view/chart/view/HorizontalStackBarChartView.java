/*
 * Draws each series as bars that run from the zero line to each entry's value, one row per entry
 * index, with the first series' labels beside or under the rows. Each draw sets seriesLayout from
 * the view's size and lets layoutSeries write every entry's x and y from the value range. It then
 * draws bars whose length is scaled by the animator's progress while an animation runs. Entries of
 * different series at the same index share a row and are drawn in series order, so later ones
 * cover earlier ones.
 */
package com.fenvaro.weather.view.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import animation.ChartAnimator;
import axis.ChartAxis;
import dimen.DimenUtils;
import series.ChartEntry;
import series.ChartSeries;

/**
 * Bars stacked in rows, one row per label: each series adds a bar from zero, positive values
 * to the right and negative ones to the left (or up and down when the orientation is vertical).
 * The labels are drawn at the start of the rows.
 */
public class HorizontalStackBarChartView extends View {
    public final List<ChartSeries> series = new ArrayList<>();
    public final ChartStyles.ChartPaint chartStyle = new ChartStyles.ChartPaint();
    public ChartStyles.Orientation orientation = ChartStyles.Orientation.HORIZONTAL;
    /** The value axis when the orientation is vertical. */
    public final ChartAxis verticalAxis = new ChartAxis();
    /** The value axis when the orientation is horizontal. */
    public final ChartAxis horizontalAxis = new ChartAxis();
    public ChartAnimator animator;
    public boolean animationEnabled = true;
    /** Whether the chart was shown (startAnimation) and may take data updates. */
    public boolean displayed;
    /** The area the bars are laid out in. */
    public final RectF seriesLayout = new RectF();
    /**
     * Values waiting for refreshData, keyed by series index; a second updateSeries call for the
     * same index replaces the first.
     */
    private final SparseArray<float[]> pendingValues = new SparseArray<>();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowGap = DimenUtils.dpToPx(6.0f);

    public HorizontalStackBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(DimenUtils.dpToPx(12.0f));
        // Set again on every draw, so a later change to chartStyle.labelColor still shows.
        textPaint.setColor(chartStyle.labelColor);
    }

    public List<ChartSeries> getData() {
        return series;
    }

    public void addSeries(ChartSeries chartSeries) {
        series.add(chartSeries);
        invalidate();
    }

    /** Keeps new values for a series; refreshData applies them. */
    public void updateSeries(int index, float[] values) {
        pendingValues.put(index, values);
    }

    /** Applies the values given by updateSeries. */
    public void refreshData() {
        for (int i = 0; i < pendingValues.size(); i++) {
            int index = pendingValues.keyAt(i);
            // Indexes with no series are skipped, and the clear below drops their values.
            if (index < series.size()) {
                series.get(index).updateValues(pendingValues.valueAt(i));
            }
        }
        // Nothing is redrawn here; the applied values show on the next draw.
        pendingValues.clear();
    }

    private ChartAxis valueAxis() {
        return orientation == ChartStyles.Orientation.VERTICAL ? verticalAxis : horizontalAxis;
    }

    private float[] range() {
        ChartAxis axis = valueAxis();
        // A set axis range is used only when it is not empty; otherwise the range comes from the
        // data.
        if (axis.maxValue > axis.minValue) {
            return new float[]{axis.minValue, axis.maxValue};
        }
        // Starting both at zero keeps zero inside the range, so every bar has a zero line to start
        // from: values 3, -2 and 5 give [-2, 5].
        float min = 0.0f, max = 0.0f;
        for (ChartSeries s : series) {
            for (ChartEntry e : s.entries) {
                min = Math.min(min, e.value);
                max = Math.max(max, e.value);
            }
        }
        // With no data or all zeros the span would be zero, so one is added: no data gives [0, 1].
        return new float[]{min, max == min ? min + 1.0f : max};
    }

    /** Sets each entry's x and y: the end of its bar in the area. */
    public void layoutSeries(RectF area, List<ChartSeries> seriesList) {
        float[] range = range();
        int rows = 0;
        for (ChartSeries s : seriesList) {
            rows = Math.max(rows, s.size());
        }
        if (rows == 0) {
            return;
        }
        boolean vertical = orientation == ChartStyles.Orientation.VERTICAL;
        // Rows split the area across the bars' direction: a horizontal area 300 px high with 3
        // rows gives rows centred 50, 150 and 250 px below the top.
        float rowSize = (vertical ? area.width() : area.height()) / rows;
        for (ChartSeries s : seriesList) {
            for (int i = 0; i < s.size(); i++) {
                ChartEntry e = s.entries.get(i);
                // Share 0 is the range minimum and 1 its maximum; in [-2, 5] a value of 5 lands on
                // the right edge of a horizontal chart.
                float share = (e.value - range[0]) / (range[1] - range[0]);
                if (vertical) {
                    e.x = area.left + (i + 0.5f) * rowSize;
                    e.y = area.bottom - share * area.height();
                } else {
                    e.x = area.left + share * area.width();
                    e.y = area.top + (i + 0.5f) * rowSize;
                }
            }
        }
    }

    /** Shows the chart, animated in by the animator unless animations are off. */
    public void startAnimation(ChartAnimator chartAnimator) {
        animator = chartAnimator;
        // Set even without an animation, so the chart counts as shown either way.
        displayed = true;
        if (animationEnabled && chartAnimator != null) {
            chartAnimator.start(this);
        } else {
            invalidate();
        }
    }

    private float labelWidth() {
        float width = 0.0f;
        for (ChartSeries s : series) {
            for (ChartEntry e : s.entries) {
                if (e.label != null) {
                    // Labels of every series are measured, though only the first series' labels
                    // are drawn.
                    width = Math.max(width, textPaint.measureText(e.label));
                }
            }
        }
        return width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (series.isEmpty()) {
            return;
        }
        boolean vertical = orientation == ChartStyles.Orientation.VERTICAL;
        float labels = vertical ? 0.0f : labelWidth();
        // A horizontal chart keeps a column left of the bars for labels; a vertical one keeps 1.5
        // text heights at the bottom.
        seriesLayout.set(getPaddingLeft() + labels, getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom() - (vertical ? textPaint.getTextSize() * 1.5f : 0.0f));
        layoutSeries(seriesLayout, series);
        float[] range = range();
        // With range [-2, 5] zero sits at 2/7 of the area, 200 px from the left of a 700 px
        // horizontal area.
        float zeroShare = (0.0f - range[0]) / (range[1] - range[0]);
        float zero = vertical ? seriesLayout.bottom - zeroShare * seriesLayout.height()
                : seriesLayout.left + zeroShare * seriesLayout.width();
        // Progress comes from the animator only while animations are on and it has no fromValues;
        // otherwise bars are drawn at full length.
        boolean running = animationEnabled && animator != null && animator.fromValues == null;
        float progress = running ? animator.progress : 1.0f;
        int rows = 0;
        for (ChartSeries s : series) {
            rows = Math.max(rows, s.size());
        }
        float rowSize = (vertical ? seriesLayout.width() : seriesLayout.height()) / Math.max(rows, 1);
        // Bar thickness is the row less the gap, at least two pixels: a 100 px row with an 18 px
        // gap gives bars 82 px thick.
        float half = Math.max(1.0f, (rowSize - rowGap) / 2.0f);
        textPaint.setColor(chartStyle.labelColor);
        for (int si = 0; si < series.size(); si++) {
            ChartSeries s = series.get(si);
            for (int i = 0; i < s.size(); i++) {
                ChartEntry e = s.entries.get(i);
                barPaint.setColor(e.highlighted ? e.color : s.color);
                if (vertical) {
                    // The bar grows from the zero line toward its end as progress rises; at 0.5 it
                    // reaches halfway.
                    float end = zero + (e.y - zero) * progress;
                    // min and max keep the rectangle's top above its bottom for bars below zero.
                    canvas.drawRect(e.x - half, Math.min(zero, end), e.x + half, Math.max(zero, end), barPaint);
                } else {
                    float end = zero + (e.x - zero) * progress;
                    canvas.drawRect(Math.min(zero, end), e.y - half, Math.max(zero, end), e.y + half, barPaint);
                }
                if (si == 0 && e.label != null) {
                    if (vertical) {
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(e.label, e.x, getHeight() - getPaddingBottom(), textPaint);
                    } else {
                        textPaint.setTextAlign(Paint.Align.LEFT);
                        // A third of the text size lowers the baseline so the label sits roughly
                        // centred on its row.
                        canvas.drawText(e.label, getPaddingLeft(), e.y + textPaint.getTextSize() / 3.0f, textPaint);
                    }
                }
            }
        }
    }
}
