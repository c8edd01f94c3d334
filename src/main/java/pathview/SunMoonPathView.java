package pathview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.TimeZone;

import dimen.DimenUtils;

/**
 * The day path of the sun or the moon: an arc from the rise point (left) over to the set point
 * (right) above a dotted horizon line, the part already travelled drawn solid, with the body's
 * icon at the current position. Subclasses pick the paints' colours and the icon.
 */
public abstract class SunMoonPathView extends View {
    public boolean alwaysUp;
    public boolean alwaysDown;
    public TimeZone timeZone = TimeZone.getDefault();
    public long riseMillis;
    public long setMillis;
    /** Share of the path travelled, 0 to 1. */
    public float progress;
    public float iconWidth = DimenUtils.dpToPx(24.0f);
    public boolean drawIcon = true;
    public final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint passedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dottedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private Drawable icon;
    private int iconResId;

    public SunMoonPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(DimenUtils.dpToPx(1.0f));
        dottedPaint.setStyle(Paint.Style.STROKE);
        dottedPaint.setStrokeWidth(DimenUtils.dpToPx(1.0f));
        dottedPaint.setPathEffect(new DashPathEffect(new float[]{6.0f, 6.0f}, 0.0f));
        setupPathPaints(pathPaint, dottedPaint);
        passedPaint.set(pathPaint);
        passedPaint.setStrokeWidth(DimenUtils.dpToPx(2.0f));
        pathPaint.setAlpha(90);
    }

    /** Sets the colours of the arc and of the dotted horizon line. */
    public abstract void setupPathPaints(Paint pathPaint, Paint dottedPaint);

    /** The drawable drawn at the body's position. */
    public abstract int getIconDrawableResId();

    /**
     * Places the body between rise and set at the given instant. When one of the times is missing
     * the body is at the top while always up, and at the start otherwise.
     */
    public void setRiseSetTime(TimeZone timeZone, long riseMillis, long setMillis, long nowMillis) {
        this.timeZone = timeZone;
        this.riseMillis = riseMillis;
        this.setMillis = setMillis;
        if (riseMillis > 0 && setMillis > riseMillis) {
            float p = (nowMillis - riseMillis) / (float) (setMillis - riseMillis);
            progress = Math.max(0.0f, Math.min(1.0f, p));
        } else {
            progress = alwaysUp ? 0.5f : 0.0f;
        }
        invalidate();
    }

    public void setIconWidth(float iconWidth) {
        this.iconWidth = iconWidth;
        requestLayout();
    }

    public void setDrawIcon(boolean drawIcon) {
        this.drawIcon = drawIcon;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int wanted = (int) (width / 2.0f * 0.6f + iconWidth) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, View.resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = iconWidth / 2.0f;
        float left = getPaddingLeft() + half;
        float right = getWidth() - getPaddingRight() - half;
        float bottom = getHeight() - getPaddingBottom() - half;
        float top = getPaddingTop() + half;
        if (right <= left || bottom <= top) {
            return;
        }
        // The arc is the upper half of an ellipse standing on the horizon line.
        arc.set(left, top, right, bottom + (bottom - top));
        canvas.drawLine(left - half, bottom, right + half, bottom, dottedPaint);
        canvas.drawArc(arc, 180.0f, 180.0f, false, pathPaint);
        if (alwaysDown) {
            return;
        }
        canvas.drawArc(arc, 180.0f, 180.0f * progress, false, passedPaint);
        if (!drawIcon) {
            return;
        }
        Drawable drawable = icon();
        if (drawable == null) {
            return;
        }
        double angle = Math.toRadians(180.0 + 180.0 * progress);
        float cx = arc.centerX() + (float) (arc.width() / 2.0 * Math.cos(angle));
        float cy = arc.centerY() + (float) (arc.height() / 2.0 * Math.sin(angle));
        drawable.setBounds((int) (cx - half), (int) (cy - half), (int) (cx + half), (int) (cy + half));
        drawable.draw(canvas);
    }

    private Drawable icon() {
        int resId = getIconDrawableResId();
        if (resId != iconResId) {
            iconResId = resId;
            try {
                icon = getContext().getDrawable(resId);
            } catch (Resources.NotFoundException e) {
                icon = null;
            }
        }
        return icon;
    }
}
