package com.fenvaro.weather.view.curve;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import app.chart.TempCurveData;

/**
 * One item's piece of the temperature curves of a horizontal forecast list: the highs and the
 * lows, each a line from the middle between this item and the one before, through this item's
 * value (a dot with the value written by it), to the middle between this item and the next.
 * Side by side the pieces make two continuous curves.
 */
public class CurveView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;

    private TempCurveData data;
    private int position;
    /** Line pieces that each half of the curve is drawn with; more give a smoother bend. */
    private int curveSteps = 8;

    public CurveView(Context context) {
        this(context, null);
    }

    public CurveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(Color.parseColor("#FFB74D"));
        linePaint2.set(linePaint);
        linePaint2.setColor(Color.parseColor("#4FC3F7"));
        dotPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint2.set(textPaint);
    }

    /** Shows the piece of the curves that belongs to the item at {@code position}. */
    public void setCurveData(TempCurveData data, int position) {
        this.data = data;
        this.position = position;
        if (data != null) {
            textPaint.setTextSize(12 * density * data.textScale);
            textPaint2.setTextSize(12 * density * data.textScale);
        }
        requestLayout();
        invalidate();
    }

    public void setCurveSteps(int steps) {
        this.curveSteps = Math.max(1, steps);
        invalidate();
    }

    /** Colour of the labels of the upper curve (the highs). */
    public void setCurveTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /** Colour of the labels of the lower curve (the lows). */
    public void setCurveTextColor2(int color) {
        textPaint2.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (data != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = data.curveHeight + 2 * textMargin() + getPaddingTop() + getPaddingBottom();
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private int textMargin() {
        return (int) (textPaint.getTextSize() * 1.6f);
    }

    private float yOf(int value) {
        float top = getPaddingTop() + textMargin();
        float span = getHeight() - getPaddingBottom() - textMargin() - top;
        return top + data.fraction(value) * Math.max(0, span);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        drawRow(canvas, data.primaryValues, linePaint, textPaint, true);
        drawRow(canvas, data.secondaryValues, linePaint2, textPaint2, false);
    }

    private void drawRow(Canvas canvas, List<Integer> values, Paint line, Paint text, boolean above) {
        if (values == null || position < 0 || position >= values.size()) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = yOf(values.get(position));
        path.reset();
        if (position > 0) {
            float prevY = (yOf(values.get(position - 1)) + cy) / 2f;
            appendBend(0, prevY, cx, cy, true);
        } else {
            path.moveTo(cx, cy);
        }
        if (position + 1 < values.size()) {
            float nextY = (yOf(values.get(position + 1)) + cy) / 2f;
            appendBend(cx, cy, getWidth(), nextY, position == 0);
        }
        canvas.drawPath(path, line);
        canvas.drawCircle(cx, cy, 3 * density, dotPaint);
        String label = values.get(position) + "°";
        float ty = above ? cy - text.getTextSize() * 0.6f : cy + text.getTextSize() * 1.3f;
        canvas.drawText(label, cx, ty, text);
    }

    /** Adds a smooth (cosine-eased) piece from (x0, y0) to (x1, y1) in curveSteps straight lines. */
    private void appendBend(float x0, float y0, float x1, float y1, boolean moveFirst) {
        if (moveFirst) {
            path.moveTo(x0, y0);
        }
        for (int i = 1; i <= curveSteps; i++) {
            float t = i / (float) curveSteps;
            float ease = (1 - (float) Math.cos(Math.PI * t)) / 2f;
            path.lineTo(x0 + (x1 - x0) * t, y0 + (y1 - y0) * ease);
        }
    }
}
