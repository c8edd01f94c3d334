/*
 * Draws each tab's rectangle with rounded corners using the given Paint, first shortening it at
 * the bottom by the padding passed to the constructor.
 */
package com.fenvaro.weather.ui.activity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

import com.fenvaro.weather.view.widget.rvvp.TabRecyclerView;

public final class RoundRectItemDecoration extends TabRecyclerView.TabItemDecorator {
    private final Paint paint;
    private final int padding;

    public RoundRectItemDecoration(int padding, Paint paint) {
        this.padding = padding;
        this.paint = paint;
    }

    @Override
    public final void onDraw(Canvas canvas, RectF rectF, int offsetY) {
        Log.d("ActivityWeatherHourlyBa", "onDraw: " + Math.abs(offsetY));
        // This changes the caller's RectF in place: a 100 px tall rect with padding 30 ends 70 px
        // tall. Corners use a 6 px radius on both axes, and offsetY is only logged.
        rectF.bottom -= padding;
        canvas.drawRoundRect(rectF, 6, 6, paint);
    }
}
