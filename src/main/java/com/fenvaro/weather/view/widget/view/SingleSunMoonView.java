package com.fenvaro.weather.view.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

/**
 * The path of the sun (or the moon) over one day: a dashed half-ellipse from the rise time at the
 * left to the set time at the right, the part already travelled drawn solid, and the icon at the
 * current position, {@link #progress} of the way along. {@link #prepareAnimation()} makes
 * {@link #animator}, which moves the icon from the start to that position.
 */
public class SingleSunMoonView extends View {

    /** Whether the times and the position have been set; nothing is drawn before. */
    public boolean dataReady;
    public String startTimeText;
    public String endTimeText;
    /** How far along its path the body is, 0 (risen just now or not yet) to 1 (set). */
    public float progress;
    public Drawable icon;
    /** The paint of the travelled part of the path. */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator animator;

    private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;
    private float shownProgress;

    public SingleSunMoonView(Context context) {
        this(context, null);
    }

    public SingleSunMoonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleSunMoonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.5f * density);
        paint.setColor(Color.WHITE);
        dashPaint.set(paint);
        dashPaint.setAlpha(110);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 4 * density}, 0));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The drawable of {@code resId}, to show as {@link #icon}. */
    public Drawable loadIcon(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    /** Makes {@link #animator}: the icon travels from the start of the path to {@link #progress}. */
    public void prepareAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        shownProgress = progress;
        animator = ValueAnimator.ofFloat(0f, progress);
        animator.setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            shownProgress = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!dataReady) {
            return;
        }
        float iconSize = 20 * density;
        float textHeight = textPaint.getTextSize() * 1.4f;
        float left = getPaddingLeft() + iconSize / 2f;
        float right = getWidth() - getPaddingRight() - iconSize / 2f;
        float baseY = getHeight() - getPaddingBottom() - textHeight;
        float top = getPaddingTop() + iconSize / 2f;
        if (right <= left || baseY <= top) {
            return;
        }
        // The upper half of an ellipse whose middle lies on the base line.
        oval.set(left, top, right, 2 * baseY - top);
        canvas.drawArc(oval, 180f, 180f, false, dashPaint);
        float p = Math.max(0f, Math.min(1f, shownProgress));
        if (p > 0f) {
            canvas.drawArc(oval, 180f, 180f * p, false, paint);
        }
        canvas.drawLine(getPaddingLeft(), baseY, getWidth() - getPaddingRight(), baseY, dashPaint);

        double angle = Math.PI * (1 - p);
        float cx = (float) (oval.centerX() + Math.cos(angle) * oval.width() / 2f);
        float cy = (float) (baseY - Math.sin(angle) * (baseY - top));
        if (icon != null) {
            int half = Math.round(iconSize / 2f);
            icon.setBounds(Math.round(cx) - half, Math.round(cy) - half, Math.round(cx) + half, Math.round(cy) + half);
            icon.draw(canvas);
        }
        float textY = baseY + textHeight * 0.85f;
        if (startTimeText != null) {
            canvas.drawText(startTimeText, left, textY, textPaint);
        }
        if (endTimeText != null) {
            canvas.drawText(endTimeText, right, textY, textPaint);
        }
    }
}
