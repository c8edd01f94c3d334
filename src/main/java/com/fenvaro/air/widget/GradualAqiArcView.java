package com.fenvaro.air.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * The air quality gauge: an open ring (270 degrees, gap at the bottom) coloured from good (green)
 * to hazardous (maroon) along the AQI scale 0..500, filled up to the current index, with the
 * index written in its middle and "AQI" under it. {@link #animateAqi} lets the fill grow to the
 * value; {@link #animator} replays it.
 */
public class GradualAqiArcView extends View {

    private static final float START_ANGLE = 135f;
    private static final float SWEEP = 270f;
    private static final int MAX_AQI = 500;

    /** The animation of the last {@link #animateAqi} call; null before the first one. */
    public ValueAnimator animator;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;
    private int aqi;
    private int shownAqi;

    public GradualAqiArcView(Context context) {
        this(context, null);
    }

    public GradualAqiArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradualAqiArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(8 * density);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        arcPaint.set(trackPaint);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(32 * density);
        valuePaint.setColor(Color.BLACK);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(12 * density);
        labelPaint.setColor(Color.BLACK);
    }

    /** Colour of the "AQI" label. */
    public void setAqiTextColor(int color) {
        labelPaint.setColor(color);
        invalidate();
    }

    /** Colour of the index value. */
    public void setAqiValueTextColor(int color) {
        valuePaint.setColor(color);
        invalidate();
    }

    /** Shows {@code value}, the fill and the number growing to it from 0 over {@code duration} ms. */
    public void animateAqi(int value, long duration) {
        aqi = Math.max(0, value);
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(0, aqi);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            shownAqi = (int) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public int getAqi() {
        return aqi;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float stroke = arcPaint.getStrokeWidth();
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) - stroke;
        float cx = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom()) / 2f;
        oval.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        // Good, moderate, unhealthy for some, unhealthy, very unhealthy, hazardous, over the ring.
        int[] colors = {Color.parseColor("#00E400"), Color.parseColor("#FFFF00"), Color.parseColor("#FF7E00"),
                Color.parseColor("#FF0000"), Color.parseColor("#8F3F97"), Color.parseColor("#7E0023"),
                Color.parseColor("#7E0023")};
        float[] stops = {0f, 0.1f * 0.75f, 0.2f * 0.75f, 0.3f * 0.75f, 0.4f * 0.75f, 0.6f * 0.75f, 1f};
        SweepGradient gradient = new SweepGradient(cx, cy, colors, stops);
        android.graphics.Matrix rotate = new android.graphics.Matrix();
        rotate.setRotate(START_ANGLE, cx, cy);
        gradient.setLocalMatrix(rotate);
        arcPaint.setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(oval, START_ANGLE, SWEEP, false, trackPaint);
        float share = Math.min(shownAqi, MAX_AQI) / (float) MAX_AQI;
        if (share > 0f) {
            canvas.drawArc(oval, START_ANGLE, SWEEP * share, false, arcPaint);
        }
        float cx = oval.centerX();
        float cy = oval.centerY();
        canvas.drawText(String.valueOf(shownAqi), cx, cy + valuePaint.getTextSize() / 3f, valuePaint);
        canvas.drawText("AQI", cx, cy + valuePaint.getTextSize() / 3f + labelPaint.getTextSize() * 1.5f, labelPaint);
    }
}
