/*
 * Custom View for an hourly chart that sizes itself from an hour count, prepares paints and fixed
 * heights from styled attributes, and opens an InfoDialog on a tap near the UV label. Data arrives
 * through setHourCurveData, which may start the animator, or setHourCurveDataWithoutAnim, which
 * never does; both store hourCount and the point lists and request a layout, so onMeasure
 * recomputes the width. The animator runs from 1.6 down to 1.0, and animProgress being exactly 1.0
 * is what makes setHourCurveData skip it.
 */
package app.ui.hourcurve;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.HorizontalScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import anim.AnimationUpdateListener;
import app.weather.ui3.InfoDialog;
import logging.LogUtils;
import g3.Styleables;
import dimen.DimenUtils;

/**
 * Scrollable hourly curve. Its width grows with hourCount, and its height is fixed at chartHeight.
 */
public class HourCurveBase extends View {
    public static final int DEFAULT_FLAGS;
    public float scrollRange;
    public float scrollOffset;
    public int lastIndex;
    public ArrayList<android.graphics.PointF> innerCurve;
    public ArrayList<CurveItem> outerCurve;
    /**
     * Starts at 0, so the first setHourCurveData call starts the animator;
     * setHourCurveDataWithoutAnim sets it to exactly 1.0.
     */
    public float animProgress;
    public final int itemWidth = (int) DimenUtils.dpToPx(60.0f);
    public final int halfItemWidth = itemWidth / 2;
    public final int itemSpacing = (int) DimenUtils.dpToPx(20.0f);
    /**
     * Added once to the measured width; its setter requests no new layout.
     */
    public int marginLeftItem = (int) DimenUtils.dpToPx(38.0f);
    public int textColor = -1;
    public int fillStartColor;
    public int fillEndColor;
    public int curveColor;
    public int dividerColor;
    public float textSize;
    public int hourCount;
    public int curveSteps;
    public int upperValue;
    public int lowerValue;
    public final Paint fillPaint;
    public final Paint dividerPaint;
    public final Paint curvePaint;
    public final Paint dashPaint;
    public final Paint textPaint;
    public final Paint highlightPaint;
    public final Paint markerPaint;
    public final int chartHeight;
    public final int textOffset;
    public final int curveBottom;
    public final Rect textBounds;
    public final ArrayList curveRegions;
    public final ArrayList touchRegions;
    /**
     * Null until the constructor creates it, so that null check always passes and each view gets
     * its own animator.
     */
    public ValueAnimator animator;

    static {
        DEFAULT_FLAGS = 0;
    }

    public HourCurveBase(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Adds each character's width rounded up, so the sum can exceed the string's measured width;
     * widths 5.2, 6.0 and 3.1 give 6 + 6 + 4 = 16, and null or empty text gives 0.
     */
    public static int measureTextWidth(Paint paint, String str) {
        if (str == null || str.length() <= 0) {
            return 0;
        }
        float[] fArr = new float[str.length()];
        paint.getTextWidths(str, fArr);
        int i = 0;
        for (float f : fArr) {
            i += (int) Math.ceil(f);
        }
        return i;
    }

    /**
     * Y of the HUM text row; with density 2 and the default text size this is 400 - 26 = 374.
     */
    public int getHUMTextY() {
        return this.chartHeight - this.textOffset;
    }

    /**
     * Sits 12dp above getHUMTextY; with density 2 that is 374 - 24 = 350.
     */
    public int getUVTextY() {
        return (int) ((this.chartHeight - this.textOffset) - DimenUtils.dpToPx(12.0f));
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // The parent's measure specs are overridden: with density 2 and 24 hours the width is 120
        // * 24 + 76 = 2956 pixels whatever space is offered.
        setMeasuredDimension(this.itemWidth * this.hourCount + this.marginLeftItem, this.chartHeight);
    }

    @Override // android.view.View
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Rect rect = this.textBounds;
        // Only action code 1 is handled; every other event falls through to the return.
        if (motionEvent.getAction() == 1) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            ViewParent parent = getParent();
            int i = 0;
            if (parent != null) {
                // Assumes the direct parent is a ViewGroup, else the cast throws; the scroll
                // offset comes from the grandparent when that is a HorizontalScrollView and stays
                // 0 otherwise.
                ViewParent parent2 = ((ViewGroup) parent).getParent();
                if (parent2 instanceof HorizontalScrollView) {
                    i = ((HorizontalScrollView) parent2).getScrollX();
                    LogUtils.logValue("onTouchEventAA: ", i, "HourCurveBase");
                }
            }
            Log.d("HourCurveBase", "onTouchEventAA: " + getScrollX());
            // Only the first character of "UV " is measured, and its height extends the tap band
            // below getUVTextY; with scroll offset 100 and density 2, x must lie between 0 and
            // 160, and y between 50 pixels above getUVTextY and that height below it.
            this.textPaint.getTextBounds("UV ", 0, 1, rect);
            // Tap on the "UV" label at the left edge of the visible area
            if (x + i > i && x < DimenUtils.dpToPx(30.0f) + i && y > getUVTextY() - 50 && y < getUVTextY() + rect.height()) {
                WeakReference weakReference = new WeakReference(getContext());
                InfoDialog infoFragment = new InfoDialog();
                // The cast requires the view's context to be an AppCompatActivity; any other
                // context throws here.
                FragmentManager supportFragmentManager = ((AppCompatActivity) weakReference.get()).getSupportFragmentManager();
                supportFragmentManager.getClass();
                FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
                backStackRecord.setTransition(4099);
                infoFragment.show(backStackRecord, "m");
            }
        }
        // Returning true for every event keeps the gesture's later events coming to this view,
        // which the tap check relies on.
        return true;
    }

    /**
     * Clamps to 1..8 and redraws: 12 becomes 8, 0 and -3 become 1, and 5 stays 5.
     */
    public void setCurveSteps(int i) {
        if (i > 8) {
            i = 8;
        }
        this.curveSteps = i;
        if (i < 1) {
            i = 1;
        }
        this.curveSteps = i;
        invalidate();
    }

    /**
     * Paint.setColor also replaces the alpha, so a new color drops the alpha of 30 set in the
     * constructor in favor of the color's own.
     */
    public void setDividerLineColor(int i) {
        this.dividerColor = i;
        Paint paint = this.dividerPaint;
        if (paint != null) {
            paint.setColor(i);
        }
        invalidate();
    }

    /**
     * Keeps the data's lists by reference, so later changes to them are seen through this view's
     * fields; a null argument throws.
     */
    public void setHourCurveData(HourCurveData hourCurveData) {
        this.hourCount = hourCurveData.hourCount;
        this.outerCurve = hourCurveData.outerPoints;
        this.innerCurve = hourCurveData.innerPoints;
        // The width follows hourCount, so the view is measured again.
        requestLayout();
        // The animator starts only when progress is not already 1.0; otherwise the new curves
        // are drawn at once.
        if (this.animProgress != 1.0f) {
            this.animator.start();
        } else {
            invalidate();
        }
    }

    /**
     * Forcing progress to 1.0 also makes the next setHourCurveData skip the animator unless
     * progress changes in between.
     */
    public void setHourCurveDataWithoutAnim(HourCurveData hourCurveData) {
        this.hourCount = hourCurveData.hourCount;
        this.outerCurve = hourCurveData.outerPoints;
        this.innerCurve = hourCurveData.innerPoints;
        this.animProgress = 1.0f;
        requestLayout();
        invalidate();
    }

    /**
     * Only stores the margin: with no layout request, onMeasure picks it up at the next layout
     * triggered elsewhere.
     */
    public void setMARGIN_LEFT_ITEM(int i) {
        this.marginLeftItem = i;
    }

    /**
     * Colors fillPaint directly; fillStartColor and fillEndColor are left as they are.
     */
    public void setPaintColor(int i) {
        Paint paint = this.fillPaint;
        if (paint != null) {
            paint.setColor(i);
        }
        invalidate();
    }

    /**
     * Stores the field only; textPaint keeps the color set in the constructor.
     */
    public void setTextColor(int i) {
        this.textColor = i;
        invalidate();
    }

    /**
     * The third argument is not passed on: the superclass always receives 0 as its default style
     * attribute.
     */
    public HourCurveBase(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, 0);
        this.fillStartColor = 860201213;
        this.fillEndColor = 115404799;
        this.curveColor = -16419355;
        this.dividerColor = 357861;
        this.textSize = DimenUtils.dpToPx(12.0f);
        DimenUtils.dpToPx(10.0f);
        DimenUtils.dpToPx(12.0f);
        this.hourCount = 24;
        this.curveSteps = 1;
        this.upperValue = 1;
        this.lowerValue = 1;
        // The indices follow the order of Styleables.HOUR_CURVE. A missing attribute falls back to
        // the default passed.
        TypedArray array = context.obtainStyledAttributes(attributeSet, Styleables.HOUR_CURVE);
        array.getColor(6, -16777216);
        array.getColor(3, 1715839229);
        array.getColor(1, 14741503);
        this.fillStartColor = array.getColor(4, 860201213);
        this.fillEndColor = array.getColor(2, 115404799);
        this.curveColor = array.getColor(9, -16419355);
        // A missing attribute leaves dividerColor at 0 rather than the value assigned above.
        this.dividerColor = array.getColor(29, 0);
        this.textSize = array.getDimension(34, DimenUtils.dpToPx(12.0f));
        this.hourCount = array.getInt(32, 24);
        // Recycling hands the array back for reuse, so every read has to come before this call.
        array.recycle();
        this.fillPaint = new Paint(1);
        Paint.Style style = Paint.Style.FILL;
        this.fillPaint.setStyle(style);
        this.dividerPaint = new Paint(1);
        this.dividerPaint.setColor(this.dividerColor);
        this.dividerPaint.setStrokeWidth(0.0f);
        Paint.Style style2 = Paint.Style.STROKE;
        this.dividerPaint.setStyle(style2);
        // The alpha is set after the color because setColor would overwrite it.
        this.dividerPaint.setAlpha(30);
        this.curvePaint = new Paint(1);
        this.curvePaint.setColor(this.curveColor);
        this.curvePaint.setStrokeWidth(4.0f);
        this.curvePaint.setStrokeCap(Paint.Cap.ROUND);
        this.curvePaint.setStyle(style2);
        this.dashPaint = new Paint(1);
        this.dashPaint.setStyle(style);
        this.dashPaint.setStrokeWidth(DimenUtils.dpToPx(1.6f));
        this.dashPaint.setColor(-7829368);
        this.dashPaint.setAlpha(200);
        this.dashPaint.setAntiAlias(true);
        // Dashes of 6 pixels drawn and 6 skipped, with the pattern shifted by 2.
        this.dashPaint.setPathEffect(new DashPathEffect(new float[]{6.0f, 6.0f}, 2.0f));
        this.textPaint = new Paint();
        // Fixed at 12dp, while the textSize attribute value goes into textOffset below.
        this.textPaint.setTextSize(DimenUtils.dpToPx(12.0f));
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(-1);
        this.highlightPaint = new Paint(1);
        this.markerPaint = new Paint(1);
        new Paint(1);
        this.chartHeight = (int) DimenUtils.dpToPx(200.0f);
        this.textOffset = (int) (DimenUtils.dpToPx(1.0f) + this.textSize);
        // With a density of 2 and the default text size: chartHeight is 400, textOffset is 24 + 2 = 26,
        // and curveBottom is 400 - 26 - 140 = 234.
        this.curveBottom = (int) (this.chartHeight - this.textOffset - DimenUtils.dpToPx(70.0f));
        DimenUtils.dpToPx(30.0f);
        this.textBounds = new Rect();
        BitmapFactory.decodeResource(getResources(), 2131689593);
        this.curveRegions = new ArrayList<>();
        this.touchRegions = new ArrayList<>();
        if (this.animator == null) {
            // Ends at 1.0, the value setHourCurveData checks; the decelerating interpolator slows
            // the last part of the 1200 ms run.
            this.animator = ValueAnimator.ofFloat(1.6f, 1.0f);
            this.animator.setDuration(1200L);
            this.animator.setInterpolator(new DecelerateInterpolator());
            this.animator.addUpdateListener(new AnimationUpdateListener(this, 1));
        }
    }
}
