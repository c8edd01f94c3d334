package com.fenvaro.jpweatherinfo.moon_phase;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.TimeZone;

import ta.MoonPhaseCalculator;

/**
 * The moon as it looks at a moment: the lit part of the disc from the phase of that moment (waxing
 * lit on the right, as seen from the northern hemisphere). {@link #setTime} shows a moment, the
 * first one set is kept, and {@link #reset} goes back to it.
 */
public class MoonPhaseView extends View {

    private final MoonPhaseCalculator calculator = new MoonPhaseCalculator();
    private final Paint darkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint litPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path litPath = new Path();
    private final RectF disc = new RectF();
    private final RectF terminator = new RectF();
    private TimeZone timeZone = TimeZone.getDefault();
    private long initialTime = System.currentTimeMillis();
    private long moonLastTime = initialTime;
    private boolean initialSet;

    public MoonPhaseView(Context context) {
        this(context, null);
    }

    public MoonPhaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        darkPaint.setColor(0xFF2B2F3A);
        litPaint.setColor(Color.parseColor("#FFF4E9C8"));
    }

    /** Shows the moon at the time in the zone; the first time set is the one {@link #reset} returns to. */
    public void setTime(long timeMillis, TimeZone zone) {
        if (zone != null) timeZone = zone;
        if (!initialSet) {
            initialSet = true;
            initialTime = timeMillis;
        }
        moonLastTime = timeMillis;
        invalidate();
    }

    /** The time of the moon shown. */
    public long getMoonLastTime() {
        return moonLastTime;
    }

    /** Goes back to the first time set. */
    public void reset() {
        moonLastTime = initialTime;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) return;
        float r = size / 2f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        disc.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawOval(disc, darkPaint);

        double phase = calculator.getMoonPhase(moonLastTime, timeZone);
        // The terminator is a half ellipse whose half-width is r * |cos(2 pi phase)|.
        float w = (float) (r * Math.cos(2 * Math.PI * phase));
        terminator.set(cx - Math.abs(w), cy - r, cx + Math.abs(w), cy + r);
        boolean waxing = phase < 0.5;
        litPath.reset();
        // The lit limb: the right half while waxing, the left half while waning.
        litPath.arcTo(disc, -90, waxing ? 180 : -180);
        // Back along the terminator: it bulges toward the lit limb before the quarter (crescent)
        // and away from it after (gibbous).
        boolean crescent = w > 0;
        litPath.arcTo(terminator, 90, waxing == crescent ? -180 : 180);
        litPath.close();
        canvas.drawPath(litPath, litPaint);
    }
}
