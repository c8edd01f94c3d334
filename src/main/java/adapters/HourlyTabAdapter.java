package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.chart.TempCurveData;
import app.weather.ui.TemperatureFormat;
import forecast.HourlyForecast;

/**
 * The hour tabs above the hourly pager: each tab shows its hour and temperature, the current tab
 * in the theme colour. The formats, the items and the curve are set by the hourly loader.
 */
public final class HourlyTabAdapter extends RecyclerView.Adapter<HourlyTabAdapter.TabViewHolder> {
    /** The hourly screen. */
    public final Context context;
    public final int themeColor;

    public SimpleDateFormat dateFormat;
    public SimpleDateFormat timeFormat;
    public int currentTab;
    public ArrayList hourlyItems;
    public TempCurveData curveData;
    public boolean animIconEnabled;
    public final ArrayList items = new ArrayList();
    /** Whether the app bar above the tabs is fully expanded. */
    public boolean appBarExpanded;
    /** Set when the tabs must scroll to the current one once the app bar settles. */
    public boolean needsScroll;

    public HourlyTabAdapter(Context context, int themeColor) {
        this.context = context;
        this.themeColor = themeColor;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.base_item_hourly_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        HourlyForecast forecast = (HourlyForecast) items.get(position);
        if (timeFormat != null) {
            holder.timeView.setText(timeFormat.format(new Date(forecast.time)));
        }
        holder.temperatureView.setText(TemperatureFormat.formatTemperature(forecast.temperature));
        holder.timeView.setTextColor(position == currentTab ? themeColor : holder.defaultColor);
    }

    public static final class TabViewHolder extends RecyclerView.ViewHolder {
        public final TextView timeView;
        public final TextView temperatureView;
        public final int defaultColor;

        public TabViewHolder(View view) {
            super(view);
            timeView = view.findViewById(R.id.center_view);
            temperatureView = view.findViewById(R.id.temperature_view);
            defaultColor = timeView.getCurrentTextColor();
        }
    }
}
