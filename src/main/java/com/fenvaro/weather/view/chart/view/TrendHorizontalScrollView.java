package com.fenvaro.weather.view.chart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * The sideways scroller of one trend chart, which tells a listener whether it is being dragged,
 * flung, or has come to rest.
 */
public class TrendHorizontalScrollView extends HorizontalScrollView {

    public enum ScrollState {
        /** Not moving. */
        IDLE,
        /** Moving under the finger. */
        TOUCH_SCROLL,
        /** Moving on after the finger left. */
        FLING
    }

    public interface OnScrollStateChangedListener {
        void onScrollStateChanged(ScrollState state);
    }

    /** How often a moving scroller checks whether it has stopped, in ms. */
    private static final int CHECK_DELAY = 50;

    private OnScrollStateChangedListener listener;
    private ScrollState state = ScrollState.IDLE;
    private int lastScrollX;

    private final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            if (getScrollX() == lastScrollX) {
                setState(ScrollState.IDLE);
            } else {
                lastScrollX = getScrollX();
                postDelayed(this, CHECK_DELAY);
            }
        }
    };

    public TrendHorizontalScrollView(Context context) {
        super(context);
    }

    public TrendHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrendHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The chart this scroller moves. */
    public TrendLineChartView lineChartView;

    /** Whether the chart shows the smaller data type (fewer entries). */
    public boolean minDataType;

    public void setMinDataType(boolean minDataType) {
        this.minDataType = minDataType;
    }

    public void setLineChartView(TrendLineChartView lineChartView) {
        this.lineChartView = lineChartView;
    }

    public void setOnScrollStateChangedListener(OnScrollStateChangedListener listener) {
        this.listener = listener;
    }

    public ScrollState getScrollState() {
        return state;
    }

    private void setState(ScrollState newState) {
        if (state != newState) {
            state = newState;
            if (listener != null) {
                listener.onScrollStateChanged(newState);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                removeCallbacks(stopCheck);
                setState(ScrollState.TOUCH_SCROLL);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastScrollX = getScrollX();
                setState(ScrollState.FLING);
                removeCallbacks(stopCheck);
                postDelayed(stopCheck, CHECK_DELAY);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(stopCheck);
        super.onDetachedFromWindow();
    }
}
