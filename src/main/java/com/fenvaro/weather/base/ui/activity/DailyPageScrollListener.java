package com.fenvaro.weather.base.ui.activity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.fenvaro.weather.view.widget.rvvp.TabRecyclerView;

/**
 * Underlines the current day's tab of the daily screen; the line follows the pager as it scrolls
 * between two days.
 */
public final class DailyPageScrollListener extends TabRecyclerView.TabItemDecorator {
    public final Paint paint;

    public DailyPageScrollListener(Paint paint) {
        this.paint = paint;
    }

    @Override
    public void onDraw(Canvas canvas, RectF rect, int offsetY) {
        canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, paint);
    }
}
