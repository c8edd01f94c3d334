/*
 * Tab decorator that draws a rounded rectangle behind each tab, using a paint supplied by the
 * caller.
 */
package com.fenvaro.weather.ui.activity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.fenvaro.weather.view.widget.rvvp.TabRecyclerView;

public final class RoundRectDecorator extends TabRecyclerView.TabItemDecorator {
    public final Paint paint;

    public RoundRectDecorator(Paint paint) {
        this.paint = paint;
    }

    @Override
    public final void onDraw(Canvas canvas, RectF rect, int position) {
        // Both corner radii are 1 pixel, so corners are only slightly rounded.
        canvas.drawRoundRect(rect, 1F, 1F, this.paint);
    }
}
