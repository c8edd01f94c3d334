package com.fenvaro.air.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.air.model.AqiDailyItem;
import app.clicks.WeatherActionClickListener;
import app.dispatch.DispatchTask;
import aqichart.AqiDailyPanel;
import fenvaro.lib.weather.weather_data.WeatherReport;
import forecast.LocationInfo;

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

    /**
     * Shows the days of the report's AQI: inflates the list on the first call, sets the mode
     * switch, and details the selected day.
     */
    public void bind(WeatherReport report) {
        if (modeText == null) {
            LayoutInflater.from(getContext()).inflate(R.layout.layout_aqi_daily, this, true);
            modeText = findViewById(R.id.aqi_daily_mode);
            modeText.setText(dailyAdapter.showAvg ? "AVG" : "MAX & MIN");
            modeText.setOnClickListener(new WeatherActionClickListener(0, this));
            RecyclerView list = findViewById(R.id.aqi_daily_list);
            list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            list.setAdapter(dailyAdapter);
            ((ViewGroup) findViewById(R.id.aqi_daily_panel)).addView(panel);
        }
        dailyAdapter.owner = this;
        dailyAdapter.location = report.location;
        if (report.aqi == null) {
            return;
        }
        dataMap = new HashMap<>();
        while (dailyAdapter.items.size() > report.aqi.daily.size()) {
            dailyAdapter.items.remove(dailyAdapter.items.size() - 1);
        }
        if (panel.position >= report.aqi.daily.size()) {
            panel.position = Math.max(0, report.aqi.daily.size() - 1);
        }
        for (int i = 0; i < report.aqi.daily.size(); i++) {
            dataMap.put(i, report.aqi.daily.get(i));
            dailyAdapter.updateItem(i, report.aqi.daily.get(i));
        }
        refresh();
        if (!dailyAdapter.items.isEmpty()) {
            post(new DispatchTask(this, 1, report.location));
        }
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
        /** The holder whose panel a tapped day is detailed in, at the place of location. */
        public AqiDailyHolder owner;
        public LocationInfo location;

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
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            DayHolder holder = new DayHolder(view);
            view.setOnClickListener(v -> {
                owner.panel.position = holder.getBindingAdapterPosition();
                owner.post(new DispatchTask(owner, 1, location));
            });
            return holder;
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
