/*
 * Draws a horizontal slider over a float range and turns touches into values. Settings go out
 * through getConfigBuilder into a ConfigBuilder and come back through config, which puts min and
 * max in order and clamps progress, while setProgress moves the thumb without telling the
 * listener. xOf and valueAt map between values and x positions on the inset track, both flipped
 * when rtl is set. From touch down to release, dragging enlarges the thumb and shows the bubble;
 * moveTo reports each changed value through onProgressUpdated, and the release reports
 * onProgressChanged.
 */
package com.fenvaro.weather.view.widget.seek;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import seekbar.ConfigBuilder;

/**
 * A slider between a minimum and a maximum: a track, the part up to the thumb in a second colour,
 * the two end values written under the ends, and while the thumb is dragged a bubble above it
 * showing the value. {@link OnProgressChangedListener#onProgressUpdated} follows the drag and
 * {@link OnProgressChangedListener#onProgressChanged} gets the value when the drag ends.
 */
public class BubbleSeekBar extends View {

    /** Told the value of the bar as it moves and when it is let go. */
    public interface OnProgressChangedListener {
        /** The value that a drag ended on. */
        void onProgressChanged(int progress, float progressFloat);

        /** The value while the thumb moves. */
        void onProgressUpdated(int progress, float progressFloat);
    }

    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private int textColor = Color.WHITE;
    private int trackColor = Color.parseColor("#D7D7D7");
    private int secondTrackColor = Color.parseColor("#4FC3F7");
    private int thumbColor = Color.parseColor("#4FC3F7");
    private int thumbTextColor = Color.WHITE;
    private int bubbleColor = Color.parseColor("#4FC3F7");
    private int sectionMarkColor = Color.parseColor("#D7D7D7");
    private int sectionTextColor = Color.GRAY;
    /**
     * When true, min sits at the right end and max at the left; xOf and valueAt both flip their
     * share.
     */
    private boolean rtl;

    private OnProgressChangedListener listener;
    /**
     * True from ACTION_DOWN until up or cancel; onDraw enlarges the thumb and draws the bubble
     * only then.
     */
    private boolean dragging;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float trackSize;
    private final float thumbRadius;
    private final float bubbleRadius;
    private final float textSize;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        trackSize = 3 * density;
        thumbRadius = 8 * density;
        bubbleRadius = 14 * density;
        textSize = 12 * density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** The bar's current settings, to change and apply with {@link ConfigBuilder#build()}. */
    public ConfigBuilder getConfigBuilder() {
        ConfigBuilder b = new ConfigBuilder(this);
        b.min = min;
        b.max = max;
        b.progress = progress;
        b.textColor = textColor;
        b.trackColor = trackColor;
        b.secondTrackColor = secondTrackColor;
        b.thumbColor = thumbColor;
        b.thumbTextColor = thumbTextColor;
        b.bubbleColor = bubbleColor;
        b.sectionMarkColor = sectionMarkColor;
        b.sectionTextColor = sectionTextColor;
        b.rtl = rtl;
        return b;
    }

    /** Takes over the settings of {@code b}; called by {@link ConfigBuilder#build()}. */
    public void config(ConfigBuilder b) {
        // Reversed bounds are swapped, so min 50 and max 10 give the range 10 to 50.
        min = Math.min(b.min, b.max);
        max = Math.max(b.min, b.max);
        textColor = b.textColor;
        trackColor = b.trackColor;
        secondTrackColor = b.secondTrackColor;
        thumbColor = b.thumbColor;
        thumbTextColor = b.thumbTextColor;
        bubbleColor = b.bubbleColor;
        sectionMarkColor = b.sectionMarkColor;
        sectionTextColor = b.sectionTextColor;
        rtl = b.rtl;
        // Clamped only after the new bounds are set, so the old range cannot cut it.
        progress = clamp(b.progress);
        requestLayout();
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    /** Moves the thumb to {@code value} (clamped to the range) without telling the listener. */
    public void setProgress(float value) {
        progress = clamp(value);
        invalidate();
    }

    public int getProgress() {
        // Math.round rounds halves up, so 42.5 gives 43.
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * The track is inset by the bubble radius on each side, so the bubble over the thumb stays
     * inside the view at either end.
     */
    private float left() {
        return getPaddingLeft() + bubbleRadius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - bubbleRadius;
    }

    private float trackY() {
        // Leaves room above the track for the bubble's diameter and the thumb's radius.
        return getPaddingTop() + 2 * bubbleRadius + thumbRadius;
    }

    private float xOf(float value) {
        // An empty range places every value at the start, which is the left end, or the right end
        // with rtl.
        float share = max == min ? 0f : (value - min) / (max - min);
        if (rtl) {
            share = 1f - share;
        }
        return left() + share * (right() - left());
    }

    private float valueAt(float x) {
        // The max(1) guards against division by zero when the view is narrower than two bubble
        // radii. Clamping the share keeps drags past the ends at min or max. With left 40, right
        // 240 and x 140, the share is 0.5, which gives 50 on a 0 to 100 range.
        float share = (x - left()) / Math.max(1f, right() - left());
        share = Math.max(0f, Math.min(1f, share));
        if (rtl) {
            share = 1f - share;
        }
        return min + share * (max - min);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height covers the bubble, the thumb and one line of end labels plus padding; the
        // width comes from the spec, since the suggested minimum is all it asks for.
        int height = (int) (2 * bubbleRadius + 2 * thumbRadius + textSize * 1.6f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = trackY();
        float thumbX = xOf(progress);
        // The filled part starts at min's end, which is the right end with rtl.
        float startX = xOf(min);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(trackSize);
        paint.setColor(trackColor);
        canvas.drawLine(left(), y, right(), y, paint);
        paint.setColor(secondTrackColor);
        canvas.drawLine(startX, y, thumbX, y, paint);
        paint.setColor(sectionMarkColor);
        canvas.drawCircle(xOf(min), y, trackSize, paint);
        canvas.drawCircle(xOf(max), y, trackSize, paint);
        paint.setColor(thumbColor);
        canvas.drawCircle(thumbX, y, dragging ? thumbRadius * 1.3f : thumbRadius, paint);

        paint.setTextSize(textSize);
        paint.setColor(sectionTextColor);
        float textY = y + thumbRadius + textSize * 1.3f;
        canvas.drawText(String.valueOf(Math.round(min)), xOf(min), textY, paint);
        canvas.drawText(String.valueOf(Math.round(max)), xOf(max), textY, paint);

        if (dragging) {
            // The bubble's centre sits one bubble radius above the top of the resting thumb.
            float bubbleY = y - thumbRadius - bubbleRadius;
            paint.setColor(bubbleColor);
            canvas.drawCircle(thumbX, bubbleY, bubbleRadius, paint);
            paint.setColor(textColor);
            // drawText takes a baseline, so moving it down by a third of the text size roughly
            // centres the number in the bubble.
            canvas.drawText(String.valueOf(getProgress()), thumbX, bubbleY + textSize / 3f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the gesture over while the thumb is
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                dragging = true;
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                // The release position is applied before dragging is cleared, so the value given
                // to onProgressChanged includes it; a cancel reports it as well.
                moveTo(event.getX());
                dragging = false;
                invalidate();
                if (listener != null) {
                    listener.onProgressChanged(getProgress(), progress);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Only a real lift counts as a click, not a cancel.
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveTo(float x) {
        float value = valueAt(x);
        // The listener hears only real changes, so move events that land on the same value call
        // nothing.
        if (value != progress) {
            progress = value;
            invalidate();
            if (listener != null) {
                listener.onProgressUpdated(getProgress(), progress);
            }
        }
    }
}
