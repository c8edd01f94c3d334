package com.fenvaro.weather.view.curve;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * One item's piece of a single curve across a horizontal forecast list (such as the wind speed):
 * a line from the middle between the item before and this one, through this item's value at
 * {@link #index}, to the middle between this item and the next, with the value written above it.
 * The curve's range is that of {@link #primaryValues} and {@link #secondaryValues} together.
 */
public class SingleCurveView extends View {

    public int index;
    public List<Integer> primaryValues;
    public List<Integer> secondaryValues;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private int curveSteps = 8;

    public SingleCurveView(Context context) {
        this(context, null);
    }

    public SingleCurveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleCurveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(Color.parseColor("#80CBC4"));
        dotPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
    }

    /** Line pieces that each half of the curve is drawn with; more give a smoother bend. */
    /** Colour of the values written along the curve. */
    public void setCurveTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setCurveSteps(int steps) {
        this.curveSteps = Math.max(1, steps);
        invalidate();
    }

    private int max;
    private int min;

    private float yOf(int value) {
        float top = getPaddingTop() + textPaint.getTextSize() * 1.6f;
        float bottom = getHeight() - getPaddingBottom() - 4 * density;
        float fraction = max == min ? 0.5f : (max - value) / (float) (max - min);
        return top + fraction * Math.max(0, bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Integer> values = primaryValues;
        if (values == null || index < 0 || index >= values.size()) {
            return;
        }
        max = Integer.MIN_VALUE;
        min = Integer.MAX_VALUE;
        for (List<Integer> row : new List[]{primaryValues, secondaryValues}) {
            if (row != null) {
                for (int v : row) {
                    max = Math.max(max, v);
                    min = Math.min(min, v);
                }
            }
        }
        float cx = getWidth() / 2f;
        float cy = yOf(values.get(index));
        path.reset();
        path.moveTo(index > 0 ? 0 : cx, index > 0 ? (yOf(values.get(index - 1)) + cy) / 2f : cy);
        if (index > 0) {
            appendBend(0, (yOf(values.get(index - 1)) + cy) / 2f, cx, cy);
        }
        if (index + 1 < values.size()) {
            appendBend(cx, cy, getWidth(), (yOf(values.get(index + 1)) + cy) / 2f);
        }
        canvas.drawPath(path, linePaint);
        canvas.drawCircle(cx, cy, 3 * density, dotPaint);
        canvas.drawText(String.valueOf(values.get(index)), cx, cy - textPaint.getTextSize() * 0.6f, textPaint);
    }

    private void appendBend(float x0, float y0, float x1, float y1) {
        for (int i = 1; i <= curveSteps; i++) {
            float t = i / (float) curveSteps;
            float ease = (1 - (float) Math.cos(Math.PI * t)) / 2f;
            path.lineTo(x0 + (x1 - x0) * t, y0 + (y1 - y0) * ease);
        }
    }
}
