package com.fenvaro.weather.view.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vertical bar of a percentage (a precipitation probability, 0 to 100): a filled bar rising from
 * the bottom to that share of the height, with the value written above it.
 */
public class ChartBar extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int progress;

    public ChartBar(Context context) {
        this(context, null);
    }

    public ChartBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        barPaint.setColor(Color.parseColor("#4FC3F7"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * density);
    }

    /** Sets the value in percent; values outside 0..100 are clamped. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /** Sets the colour of the value written above the bar. */
    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float textHeight = textPaint.getTextSize() * 1.2f;
        float barArea = getHeight() - getPaddingTop() - getPaddingBottom() - textHeight;
        if (width <= 0 || barArea <= 0) {
            return;
        }
        float barWidth = Math.min(width, textPaint.getTextSize());
        float left = getPaddingLeft() + (width - barWidth) / 2f;
        float bottom = getHeight() - getPaddingBottom();
        float top = bottom - barArea * progress / 100f;
        bar.set(left, top, left + barWidth, bottom);
        canvas.drawRoundRect(bar, barWidth / 4f, barWidth / 4f, barPaint);
        canvas.drawText(progress + "%", getPaddingLeft() + width / 2f, top - textHeight * 0.25f, textPaint);
    }
}
