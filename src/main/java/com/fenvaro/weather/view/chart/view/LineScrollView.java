package com.fenvaro.weather.view.chart.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** The vertical scroller of the trend screen, which holds its charts one under another. */
public class LineScrollView extends NestedScrollView {

    public LineScrollView(Context context) {
        super(context);
    }

    public LineScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
