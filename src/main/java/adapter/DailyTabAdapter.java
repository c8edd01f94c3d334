/*
 * Builds each tab as a plain centred TextView with 10 dp padding and fills three lines from the
 * day's time and its temperatures. A tap moves the activity's pager to the tab's current adapter
 * position with smooth scrolling. Tabs and pages therefore match only while both adapters hold the
 * same days in the same order.
 */
package adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.chart.TempCurveData;
import app.weather.ui.TemperatureFormat;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherDailyBase;
import com.fenvaro.weather.databinding.ActivityWeatherDailyBaseBinding;
import forecast.DailyForecast;

/**
 * The day tabs above the daily screen's pager: week day, date and the day's highest and lowest
 * temperature. A tap shows that day's page.
 */
public final class DailyTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ActivityWeatherDailyBase activity;
    public final ArrayList<DailyForecast> items = new ArrayList<>();
    /**
     * Either format may be null; its line is then left empty instead of failing.
     */
    public SimpleDateFormat weekDayFormat;
    public SimpleDateFormat dateFormat;
    public boolean animIconEnabled;
    public TempCurveData curveData;

    public DailyTabAdapter(ActivityWeatherDailyBase activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tab = new TextView(parent.getContext());
        // Converts 10 dp to pixels for this screen; e.g. at density 2.0 this gives 20 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, parent.getResources().getDisplayMetrics());
        tab.setPadding(padding, padding, padding, padding);
        tab.setGravity(Gravity.CENTER);
        // Wrap width lets each tab fit its text, and match height fills the strip.
        tab.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(tab) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DailyForecast day = items.get(position);
        // day.time is read as milliseconds since the epoch, as Date expects.
        Date date = new Date(day.time);
        String weekDay = weekDayFormat == null ? "" : weekDayFormat.format(date);
        String dayDate = dateFormat == null ? "" : dateFormat.format(date);
        ((TextView) holder.itemView).setText(weekDay + "\n" + dayDate + "\n"
                + TemperatureFormat.convert(day.maxTemp) + "° / " + TemperatureFormat.convert(day.minTemp) + "°");
        // The position is read when the tap happens, not when the row is bound, so inserts or
        // moves since binding still select the right page; NO_POSITION means the row is being
        // removed, and the tap is ignored.
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                ((ActivityWeatherDailyBaseBinding) activity.binding).evvaRen.setCurrentItem(at, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
