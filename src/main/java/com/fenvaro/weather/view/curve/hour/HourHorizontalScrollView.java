/*
 * Wraps the hour curve in a horizontal scroller that reports its scroll position on every draw to
 * an HourCurveCursor and, when a cursor is attached, to the HourCurveView, which place their
 * highlight from it. Touch handling detects short taps as clicks and intercepts gestures that are
 * mainly horizontal. It tells the parent to stop intercepting only while the content can still
 * scroll either way. After a finger lift, a handler polls getScrollX every 40 ms until the
 * position stops changing; that handler exists only once setOnScrollStateChangedListener has been
 * called.
 */
package com.fenvaro.weather.view.curve.hour;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import dimen.DimenUtils;

public class HourHorizontalScrollView extends HorizontalScrollView {
    // 点击事件
    public float downX, downY;
    public long downTime;
    /**
     * The largest movement in either axis, 10dp, for a down/up pair to count as a tap.
     */
    public final float touchSlop;
    public HourCurveView hourCurveView;
    public OnClickListener clickListener;

    // 滑动事件
    public final int scrollCheckDelay = 40;
    public float lastTouchX, lastTouchY;
    /**
     * Starting value for the scrollStopChecker comparison; the first check stores the real
     * position and reschedules unless the two match.
     */
    public int lastScrollX = -9999999;
    /**
     * Cached by onLayout; onTouchEvent uses them to tell whether the scroll has reached either
     * end.
     */
    public int contentWidth, viewWidth;
    public HourCurveCursor hourCursorView;

    public Handler handler;
    public final Runnable scrollStopChecker = new Runnable() {
        @Override
        public void run() {
            // Stops when scrollX is unchanged since the last tick; otherwise it records the
            // position and checks again after scrollCheckDelay.
            if (getScrollX() == lastScrollX) {
                Log.d("", "停止滚动");
                handler.removeCallbacks(this);
            } else {
                lastScrollX = getScrollX();
                handler.postDelayed(this, scrollCheckDelay);
            }
        }
    };

    public final Paint textPaint;

    public HourHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        touchSlop = DimenUtils.dpToPx(10);
        textPaint = new Paint();
        textPaint.setTextSize(DimenUtils.spToPx(getContext(), 12));
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Without a listener, touches pass straight through.
        if (clickListener == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            // 0 and 1 are ACTION_DOWN and ACTION_UP.
            case 0:
                downTime = System.currentTimeMillis();
                downX = ev.getX();
                downY = ev.getY();
                break;
            case 1:
                // A tap is an up event within touchSlop of the down on both axes and less than 200
                // ms after it; the event still goes to super, so scrolling is unaffected.
                if (Math.abs(downX - ev.getX()) < touchSlop && Math.abs(downY - ev.getY()) < touchSlop && Math.abs(System.currentTimeMillis() - downTime) < 200) {
                    final OnClickListener onClickListener = clickListener;
                    if (onClickListener != null) {
                        onClickListener.onClick(this);
                        break;
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float scrollX = computeHorizontalScrollOffset();
        // The maximum scroll distance plus 2dp; the extra keeps offset/range below 1 at the far
        // end, so positions derived from it stop just short of the last edge.
        float scrollRange = computeHorizontalScrollRange() - computeHorizontalScrollExtent() + DimenUtils.dpToPx(2);
        if (hourCursorView != null) {
            // The curve view is updated only when a cursor is also attached.
            hourCursorView.updateScrollPosition(scrollX, scrollRange);
            if (hourCurveView != null) {
                hourCurveView.updateScrollPosition(scrollX, scrollRange);
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        super.onInterceptTouchEvent(ev);
        boolean result = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = ev.getX();
                lastTouchY = ev.getY();
                result = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float touchX = ev.getX();
                float touchY = ev.getY();
                float moveX = touchX - lastTouchX;
                float moveY = touchY - lastTouchY;
                float absX = Math.abs(moveX);
                float absY = Math.abs(moveY);
                if ((absX > 0 || absY > 0)) {
                    // Intercepts only when horizontal movement since the previous event exceeds
                    // vertical movement by at least 6 px; otherwise the gesture stays with the
                    // child views.
                    if (absX - absY < 6) {
                        result = false;
                    } else {
                        result = true;
                    }
                } else {
                    result = false;
                }
                lastTouchX = touchX;
                lastTouchY = touchY;
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Reads the first child, the scrolled content of a HorizontalScrollView.
        contentWidth = getChildAt(0).getMeasuredWidth();
        viewWidth = getMeasuredWidth();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Lifting the finger starts stop polling, but only once a handler exists.
        if (handler != null && ev.getAction() == MotionEvent.ACTION_UP && handler != null) {
            handler.post(scrollStopChecker);
        }
        boolean result = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // At either end a move reports unhandled, and passing the same result to
            // requestDisallowInterceptTouchEvent lets the parent take over the drag; strictly
            // inside the range the parent is kept out.
            if (getScrollX() <= 0) {
                result = false;
            }
            if (getScrollX() + viewWidth >= contentWidth) {
                result = false;
            }
            if (getScrollX() > 0 && getScrollX() + viewWidth < contentWidth) {
                result = true;
            }
        }
        getParent().requestDisallowInterceptTouchEvent(result);
        return result;
    }

    public void setHourCursorBg(HourCurveView view) {
        this.hourCurveView = view;
    }

    public void setHourCursorView(HourCurveCursor hourCursorView) {
        this.hourCursorView = hourCursorView;
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public void setOnScrollStateChangedListener(ScrollStateListener scrollStateListener) {
        // Creates the handler that onTouchEvent needs to start scrollStopChecker.
        handler = new Handler();
    }

    public interface ScrollStateListener {
    }
}
