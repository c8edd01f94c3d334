package com.fenvaro.weather.view.widget.empty_city;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

import app.clicks.DispatchClickListener;
import app.clicks.DispatchClickListener2;
import fenvaro.lib.weather.weather_data.ReportManager;

/**
 * Shown on the city list while it holds no city: its tip rows lead to locating (the screen's locate
 * button) and to the city search (the screen's search row), through the screen's listener; a
 * suggested city's row (TipsViewHolder) adds it by requesting its weather, and the listener hears
 * whether a city was added.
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
        addTips();
    }

    public EmptyCityTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTips();
    }

    /** Inflates the tip rows; kinds outside the listeners' own cases take their empty-city branch. */
    void addTips() {
        View tips = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_city_tips, this, true);
        tips.findViewById(R.id.empty_city_tips_locate).setOnClickListener(new DispatchClickListener(18, this));
        tips.findViewById(R.id.empty_city_tips_search).setOnClickListener(new DispatchClickListener2(15, this));
    }

    public void setEmptyCityClickListener(OnResultListener listener) {
        this.listener = listener;
    }
}
