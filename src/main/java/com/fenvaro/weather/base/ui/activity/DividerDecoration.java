package com.fenvaro.weather.base.ui.activity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.fenvaro.weather.view.widget.rvvp.TabRecyclerView;

/**
 * Underlines the current hour's tab of the hourly screen, inset by inset pixels at both ends.
 */
public final class DividerDecoration extends TabRecyclerView.TabItemDecorator {
    public final int inset;
    public final Paint paint;

    public DividerDecoration(int inset, Paint paint) {
        this.inset = inset;
        this.paint = paint;
    }

    @Override
    public void onDraw(Canvas canvas, RectF rect, int offsetY) {
        canvas.drawLine(rect.left + inset, rect.bottom, rect.right - inset, rect.bottom, paint);
    }
}
