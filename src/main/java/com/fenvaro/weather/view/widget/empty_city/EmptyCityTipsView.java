package com.fenvaro.weather.view.widget.empty_city;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import fenvaro.lib.weather.weather_data.ReportManager;

/**
 * Shown on the city list while it holds no city: suggested cities, each of which a tap adds by
 * requesting its weather. The listener hears whether a city was added.
 */
public class EmptyCityTipsView extends FrameLayout {
    public OnResultListener listener;
    /** The time of the last tap that started a request; taps within a second of it are ignored. */
    public long lastClickTime;
    /** The adding of the city tapped last, until it ends. */
    public ReportManager.Task request;

    /** Told whether the tapped city was added (true) or not (false). */
    public interface OnResultListener {
        void onResult(boolean added);
    }

    /** A row of the suggested cities. */
    public static class TipsViewHolder extends RecyclerView.ViewHolder {
        public TipsCallback callback;

        public TipsViewHolder(View itemView, TipsCallback callback) {
            super(itemView);
            this.callback = callback;
        }
    }

    public EmptyCityTipsView(Context context) {
        super(context);
    }

    public EmptyCityTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmptyCityClickListener(OnResultListener listener) {
        this.listener = listener;
    }
}
