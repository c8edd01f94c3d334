package com.fenvaro.weather.view.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/** The main screen's pager of cities, which tells its listeners which city page got selected. */
public class MainViewPager extends RtlViewPager {

    /** Told the position of each page that becomes the selected one. */
    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }

    /** The listeners added through {@link #addOnPageSelectedListener}. */
    public List<OnPageSelectedListener> pageListeners = new ArrayList<>();
    /** The page-change callbacks that pass the selections on to {@link #pageListeners}. */
    public List<OnPageChangeListener> pageCallbacks = new ArrayList<>();

    public MainViewPager(Context context) {
        super(context);
    }

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnPageSelectedListener(final OnPageSelectedListener listener) {
        pageListeners.add(listener);
        OnPageChangeListener callback = new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pageListeners.contains(listener)) {
                    listener.onPageSelected(position);
                }
            }
        };
        pageCallbacks.add(callback);
        addOnPageChangeListener(callback);
    }
}
