package com.fenvaro.weather.view.chart.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scale beside a trend chart: the chart's largest and smallest value, each written at the
 * height where the chart draws it.
 */
public class CatalogView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String maxText;
    private String minText;
    private float maxY;
    private float minY;

    public CatalogView(Context context) {
        this(context, null);
    }

    public CatalogView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatalogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.RIGHT);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /** Writes {@code max} at height {@code maxY} and {@code min} at {@code minY} (chart pixels). */
    public void setRange(String max, String min, float maxY, float minY) {
        this.maxText = max;
        this.minText = min;
        this.maxY = maxY;
        this.minY = minY;
        invalidate();
    }

    /** setRange under the names the trend screens call it by. */
    public void setValues(String max, String min, float maxY, float minY) {
        setRange(max, min, maxY, minY);
    }

    public void setLabels(String max, String min, float maxY, float minY) {
        setRange(max, min, maxY, minY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() - getPaddingRight();
        float shift = textPaint.getTextSize() / 3f;
        if (maxText != null) {
            canvas.drawText(maxText, x, maxY + shift, textPaint);
        }
        if (minText != null) {
            canvas.drawText(minText, x, minY + shift, textPaint);
        }
    }
}
