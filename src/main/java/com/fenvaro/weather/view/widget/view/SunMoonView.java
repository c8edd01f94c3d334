/*
 * Nothing is cached between frames. onDraw reads daily and the public fields when it runs, works
 * out one radius from the view size, and calls drawPath for the sun at that radius and for the
 * moon at 0.65 of it, both centred on the same base line. drawPath draws the dashed arc, then the
 * travelled part and the body if there is a progress, then one drawEnd for each end. The two
 * paints are shared, so every drawPath sets their colour, alpha and path effect again before
 * drawing. Progress comes from the clock at draw time, so the bodies move only when the view is
 * redrawn.
 */
package com.fenvaro.weather.view.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.text.SimpleDateFormat;

import dimen.DimenUtils;
import forecast.DailyForecast;

/**
 * A day's sun and moon paths as two half-arcs: the sun's from sunrise to sunset on the outside,
 * the moon's from moonrise to moonset inside it. The part of each arc already travelled is drawn
 * in highlightColor with the body (sunBitmap, moonBitmap) where it is now; the rise and set icons
 * and texts sit under the ends. A moon shadow dims the moon arc. Set the fields, then refresh().
 */
public class SunMoonView extends View {
    public boolean showSun;
    public boolean showMoon;
    public Bitmap sunBitmap;
    public Bitmap moonBitmap;
    public Bitmap sunriseIcon;
    public Bitmap sunsetIcon;
    public Bitmap moonriseIcon;
    public Bitmap moonsetIcon;
    public String sunriseText;
    public String sunsetText;
    public String moonriseText;
    public String moonsetText;
    /**
     * ARGB colour; drawPath keeps its RGB but replaces its alpha with the path's own alpha.
     */
    public int highlightColor = 0xFFF4BC02;
    /**
     * Unlike highlightColor, the alpha of this colour is kept and scaled by the path's alpha.
     */
    public int defLineColor = 0x66FFFFFF;
    public boolean moonShadow;
    public DailyForecast daily;
    public SimpleDateFormat timeFormat;

    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arc = new RectF();

    public SunMoonView(Context context) {
        this(context, null);
    }

    public SunMoonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(DimenUtils.dpToPx(1.5f));
        textPaint.setTextSize(DimenUtils.dpToPx(11));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDefLineColor(int color) {
        defLineColor = color;
        invalidate();
    }

    public void setMoonShadow(boolean moonShadow) {
        this.moonShadow = moonShadow;
        invalidate();
    }

    public void refresh() {
        invalidate();
    }

    /** How far now is from start to end, 0 to 1; -1 without both times. */
    public static float progress(long start, long end, long now) {
        // A zero time counts as missing, and an end not after the start is rejected too, which
        // also keeps the division below from dividing by zero; -1 hides the travelled part and the
        // body.
        if (start == 0 || end == 0 || end <= start) {
            return -1;
        }
        // With start 1000, end 5000 and now 3000 this gives 0.5; now 6000 clamps to 1 and now 500
        // to 0.
        return Math.max(0f, Math.min(1f, (now - start) / (float) (end - start)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (daily == null) {
            return;
        }
        // Room below the base line and beside the arc ends for the rise and set icons and texts.
        float textSpace = textPaint.getTextSize() * 2.5f;
        float width = getWidth();
        float bottom = getHeight() - textSpace;
        // The arc must fit both half the width, less the text room at each side, and the height
        // above the base line. Width 400, height 300 and text size 20 give textSpace 50, bottom
        // 250 and min(150, 250) = 150, less the margin.
        float radius = Math.min(width / 2f - textSpace, bottom) - DimenUtils.dpToPx(8);
        if (radius <= 0) {
            return;
        }
        // One clock reading for both paths, so the sun and the moon are placed at the same
        // instant.
        long now = System.currentTimeMillis();
        if (showSun) {
            drawPath(canvas, radius, bottom, progress(daily.sunrise, daily.sunset, now),
                    sunBitmap, sunriseIcon, sunsetIcon, sunriseText, sunsetText, 255);
        }
        if (showMoon) {
            drawPath(canvas, radius * 0.65f, bottom, progress(daily.moonrise, daily.moonset, now),
                    moonBitmap, moonriseIcon, moonsetIcon, moonriseText, moonsetText, moonShadow ? 150 : 255);
        }
    }

    private void drawPath(Canvas canvas, float radius, float bottom, float progress, Bitmap body,
                          Bitmap riseIcon, Bitmap setIcon, String riseText, String setText, int alpha) {
        float cx = getWidth() / 2f;
        // A full circle centred on the base line; the drawArc calls below start at 180 degrees
        // (the left end) and sweep clockwise over the top, so only its upper half shows.
        arc.set(cx - radius, bottom - radius, cx + radius, bottom + radius);
        linePaint.setColor(defLineColor);
        // With alpha 150 and the default 0x66 (102) line alpha, the dashed arc gets 150 * 102 /
        // 255 = 60.
        linePaint.setAlpha(alpha * Color.alpha(defLineColor) / 255);
        linePaint.setPathEffect(new DashPathEffect(new float[]{8, 8}, 0));
        canvas.drawArc(arc, 180, 180, false, linePaint);
        // Cleared so that the travelled arc drawn next is solid.
        linePaint.setPathEffect(null);
        if (progress >= 0) {
            linePaint.setColor(highlightColor);
            linePaint.setAlpha(alpha);
            canvas.drawArc(arc, 180, 180 * progress, false, linePaint);
            if (body != null) {
                // Progress 0 gives angle pi, the left end; 0.5 gives pi/2, the top of the arc (cx,
                // bottom - radius); 1 gives the right end.
                double angle = Math.PI * (1 - progress);
                float x = cx + (float) (radius * Math.cos(angle));
                float y = bottom - (float) (radius * Math.sin(angle));
                canvas.drawBitmap(body, x - body.getWidth() / 2f, y - body.getHeight() / 2f, null);
            }
        }
        textPaint.setColor(defLineColor);
        // The end texts take the default line colour, with the path's alpha in place of that
        // colour's own.
        textPaint.setAlpha(alpha);
        drawEnd(canvas, cx - radius, bottom, riseIcon, riseText);
        drawEnd(canvas, cx + radius, bottom, setIcon, setText);
    }

    private void drawEnd(Canvas canvas, float x, float y, Bitmap icon, String text) {
        // With no icon the text sits 1.2 text sizes below the end; with an icon centred on the
        // end, its baseline is one text size below the icon's bottom edge.
        float textY = y + textPaint.getTextSize() * 1.2f;
        if (icon != null) {
            canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight() / 2f, null);
            textY = y + icon.getHeight() / 2f + textPaint.getTextSize();
        }
        if (text != null) {
            canvas.drawText(text, x, textY, textPaint);
        }
    }
}
