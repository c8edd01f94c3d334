package com.fenvaro.weather.view.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The row of dots under the main screen's title, one per city page, the current one highlighted.
 * When the first city is the located one, its dot is drawn as a small location arrow.
 */
public class ViewPagerIndicator extends View {

    /** The number of dots; the owner sets it and invalidates. */
    public int pageCount;

    private int currentPosition;
    private float positionOffset;
    private boolean hasLocation;
    private boolean refreshFirst;
    private int defaultColor = Color.parseColor("#44CCCCCC");
    private int locationDefColor = Color.parseColor("#EEEEEE");
    private int selectedColor = Color.WHITE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();
    private final float radius;
    private final float gap;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 2.5f * density;
        gap = 6f * density;
    }

    /** Colour of the dots of the pages that are not shown. */
    public void setDefaultColor(int color) {
        defaultColor = color;
        invalidate();
    }

    /** Colour of the location arrow while its page is not shown. */
    public void setLocationDefColor(int color) {
        locationDefColor = color;
        invalidate();
    }

    /** Whether the first page is the located city, drawn as an arrow instead of a dot. */
    public void setHasLocation(boolean hasLocation) {
        this.hasLocation = hasLocation;
        invalidate();
    }

    /** Makes the next position change jump straight to its page instead of sliding there. */
    public void setRefreshFirst(boolean refreshFirst) {
        this.refreshFirst = refreshFirst;
    }

    /** Moves the highlight: to {@code position}, and {@code offset} (0..1) of the way to the next. */
    public void setCurrentPosition(int position, float offset) {
        currentPosition = position;
        positionOffset = refreshFirst ? 0f : offset;
        refreshFirst = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (Math.max(1, pageCount) * (2 * radius + gap)) + getPaddingLeft() + getPaddingRight();
        int height = (int) (4 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount <= 1) {
            return;
        }
        float step = 2 * radius + gap;
        float start = (getWidth() - pageCount * step) / 2f + step / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < pageCount; i++) {
            float cx = start + i * step;
            boolean location = hasLocation && i == 0;
            paint.setColor(location ? locationDefColor : defaultColor);
            if (location) {
                drawArrow(canvas, cx, cy);
            } else {
                canvas.drawCircle(cx, cy, radius, paint);
            }
        }
        float selectedX = start + (currentPosition + positionOffset) * step;
        paint.setColor(selectedColor);
        if (hasLocation && currentPosition == 0 && positionOffset == 0f) {
            drawArrow(canvas, selectedX, cy);
        } else {
            canvas.drawCircle(selectedX, cy, radius, paint);
        }
    }

    private void drawArrow(Canvas canvas, float cx, float cy) {
        float r = radius * 1.4f;
        arrow.reset();
        arrow.moveTo(cx + r, cy - r);
        arrow.lineTo(cx - r, cy);
        arrow.lineTo(cx, cy);
        arrow.lineTo(cx, cy + r);
        arrow.close();
        canvas.drawPath(arrow, paint);
    }
}
