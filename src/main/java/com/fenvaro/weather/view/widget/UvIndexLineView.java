/*
 * Draws the UV index as a bar whose filled length is the index's share of 11, scaled by the
 * animation progress. setUvIndex stores the index and redraws, and the animator, once started,
 * sweeps progress from 0 to 1 over a second and redraws on each frame, so the fill grows along the
 * track.
 */
package com.fenvaro.weather.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The UV index as a line across the view: a grey track and, over it, the part up to the index on
 * the scale 0 to 11+. The animator draws that part growing from nothing.
 */
public class UvIndexLineView extends View {
    public static final int MAX_INDEX = 11;

    public int uvIndex;
    /**
     * Starts at 1 so the full fill shows even if the animator never runs.
     */
    public float progress = 1f;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public UvIndexLineView(Context context) {
        this(context, null);
    }

    public UvIndexLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(0x33FFFFFF);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(0xFFFFFFFF);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void setUvIndex(int uvIndex) {
        this.uvIndex = uvIndex;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is as thick as the view is high, and the ends are inset by half of it so the
        // round caps stay inside the view.
        float stroke = getHeight();
        trackPaint.setStrokeWidth(stroke);
        linePaint.setStrokeWidth(stroke);
        float y = getHeight() / 2f;
        float start = stroke / 2f;
        float end = getWidth() - stroke / 2f;
        canvas.drawLine(start, y, end, y, trackPaint);
        // For example, index 6 at full progress fills 6/11 (about 55%) of the track, and index 14
        // is capped at 11 and fills all of it; a zero or negative index gives no fill.
        float fraction = Math.min(uvIndex, MAX_INDEX) / (float) MAX_INDEX * progress;
        if (fraction > 0) {
            canvas.drawLine(start, y, start + (end - start) * fraction, y, linePaint);
        }
    }
}
