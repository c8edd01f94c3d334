package com.fenvaro.air.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import app.air.model.AqiDailyItem;
import aqichart.AqiDailyPanel;

/**
 * The AQI forecast by day: a list of the days, each showing its average AQI or its highest and
 * lowest, as the mode text says.
 */
public class AqiDailyHolder extends FrameLayout {
    /** The days by position; null until the forecast has loaded. */
    public HashMap<Integer, AqiDailyItem> dataMap;
    public final DailyAdapter dailyAdapter = new DailyAdapter();
    public TextView modeText;
    /** Details the selected day. */
    public AqiDailyPanel panel;

    public AqiDailyHolder(Context context) {
        super(context);
        panel = new AqiDailyPanel(context);
    }

    public AqiDailyHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        panel = new AqiDailyPanel(context);
    }

    /** Shows the days of dataMap again. */
    public void refresh() {
        if (dataMap == null) {
            return;
        }
        for (int i = 0; i < dailyAdapter.items.size(); i++) {
            AqiDailyItem item = dataMap.get(i);
            if (item != null) {
                dailyAdapter.items.set(i, item);
            }
        }
        dailyAdapter.notifyDataSetChanged();
    }

    /** The rows of the days: the average AQI while showAvg is set, else the highest and lowest. */
    public static class DailyAdapter extends RecyclerView.Adapter<DailyAdapter.DayHolder> {
        public final ArrayList<AqiDailyItem> items = new ArrayList<>();
        public boolean showAvg;

        public static class DayHolder extends RecyclerView.ViewHolder {
            public final TextView valueText;

            public DayHolder(TextView view) {
                super(view);
                this.valueText = view;
            }
        }

        /** Puts item at position, adding empty days before it as needed, and shows it. */
        public void updateItem(int position, AqiDailyItem item) {
            while (items.size() <= position) {
                items.add(null);
            }
            items.set(position, item);
            notifyItemChanged(position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            return new DayHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DayHolder holder, int position) {
            AqiDailyItem item = items.get(position);
            if (item == null) {
                holder.valueText.setText("--");
            } else if (showAvg) {
                holder.valueText.setText(String.valueOf(item.avgAqi));
            } else {
                holder.valueText.setText(item.maxAqi + " / " + item.minAqi);
            }
        }
    }
}
