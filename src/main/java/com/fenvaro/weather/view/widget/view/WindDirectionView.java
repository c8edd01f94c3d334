/*
 * Draws a semi-transparent compass ring, a triangular arrowhead on the ring turned by
 * currentAngle, and two centred lines of text. setWindData stores the texts and the target
 * direction, then replaces any running animator with one that moves from 0 to the direction over
 * 800 ms. Each frame of that animator writes currentAngle and invalidates the view, and onDraw
 * reads currentAngle on the next draw.
 */
package com.fenvaro.weather.view.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import dimen.DimenUtils;

/**
 * A compass dial with an arrow pointing where the wind blows from, the direction's name above the
 * centre and the speed below it. rotateAnimator turns the arrow from north to the direction; it is
 * started when data is set, and again on a tap.
 */
public class WindDirectionView extends View {
    public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The path object is reused and rebuilt on every draw, so no new path is allocated per frame.
     */
    public final Path arrow = new Path();
    public ValueAnimator rotateAnimator;
    public String directionText = "";
    public String speedText = "";
    public float direction;
    /**
     * The angle in degrees drawn right now; it differs from direction only while the animator is
     * running.
     */
    public float currentAngle;

    public WindDirectionView(Context context) {
        this(context, null);
    }

    public WindDirectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(DimenUtils.dpToPx(1.5f));
        circlePaint.setColor(0x66FFFFFF);
        arrowPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DimenUtils.dpToPx(14));
    }

    /** Shows the direction's name, the speed text and the direction in degrees (0 = north). */
    public void setWindData(String directionText, String speedText, float direction) {
        // Null texts become empty strings, so onDraw never passes null to drawText.
        this.directionText = directionText == null ? "" : directionText;
        this.speedText = speedText == null ? "" : speedText;
        this.direction = direction;
        // The old animator is cancelled first so it cannot keep overwriting currentAngle after the
        // new one starts.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        // The sweep always starts at north and grows clockwise, because canvas.rotate turns
        // positive angles clockwise; for example, 270 sweeps through east and south and stops at
        // west.
        rotateAnimator = ValueAnimator.ofFloat(0f, direction);
        rotateAnimator.setDuration(800);
        rotateAnimator.addUpdateListener(animation -> {
            currentAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        rotateAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke width is subtracted so the ring stays inside the view. A 200x120 view with a
        // 3 px stroke gets a radius of 57. A view no larger than the stroke draws nothing.
        float radius = Math.min(cx, cy) - circlePaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, circlePaint);
        // Only the arrow is drawn between save and restore, so the text drawn afterwards stays
        // upright.
        canvas.save();
        canvas.rotate(currentAngle, cx, cy);
        // The arrowhead is an isosceles triangle whose tip touches the top of the ring. With a
        // radius of 100, the tip is at cy-100 and the base runs along cy-82 from cx-9 to cx+9.
        float head = radius * 0.18f;
        arrow.reset();
        arrow.moveTo(cx, cy - radius);
        arrow.lineTo(cx - head / 2, cy - radius + head);
        arrow.lineTo(cx + head / 2, cy - radius + head);
        arrow.close();
        canvas.drawPath(arrow, arrowPaint);
        canvas.restore();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // A baseline at cy minus descent puts the bottom of the name just above the centre. A
        // baseline at cy minus ascent, where ascent is negative, puts the top of the speed just
        // below it.
        canvas.drawText(directionText, cx, cy - metrics.descent, textPaint);
        canvas.drawText(speedText, cx, cy - metrics.ascent, textPaint);
    }
}
