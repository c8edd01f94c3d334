/*
 * Pages through a window of the hourly items: adapter position p shows the item at startPosition +
 * p. The page count is whatever remains after startPosition, capped at pageCount when that is
 * positive; a zero or negative pageCount shows every remaining hour. Each page is a single
 * TextView that fills the whole page and shows up to three lines.
 */
package adapters;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.weather.ui.TemperatureFormat;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHourlyBase;
import formatting.DateFormats;
import forecast.HourlyForecast;

/**
 * The pages of the hourly screen's pager, one hour each, from startPosition on and at most
 * pageCount of them: the hour in timeFormat, its temperature and, when showDetails is set, its
 * description. secondary pages use the smaller text size.
 */
public final class DateFormatProvider extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ActivityWeatherHourlyBase activity;
    public final boolean showDetails;
    public final int startPosition;
    public final boolean secondary;
    public final int pageCount;
    public final ArrayList<HourlyForecast> items = new ArrayList<>();
    /**
     * Starts from the shared format from DateFormats; replacing it before binding changes how the
     * hours are written.
     */
    public SimpleDateFormat timeFormat = DateFormats.getTimeFormat();

    public DateFormatProvider(ActivityWeatherHourlyBase activity, boolean showDetails, int startPosition, boolean secondary, int pageCount) {
        this.activity = activity;
        this.showDetails = showDetails;
        this.startPosition = startPosition;
        this.secondary = secondary;
        this.pageCount = pageCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView page = new TextView(parent.getContext());
        page.setGravity(Gravity.CENTER);
        // The size is given in sp, so it follows the user's font scale.
        page.setTextSize(TypedValue.COMPLEX_UNIT_SP, secondary ? 14 : 18);
        // Pages fill the pager in both directions.
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Shifts the position into the window; getItemCount keeps this index inside items.
        HourlyForecast hour = items.get(startPosition + position);
        StringBuilder text = new StringBuilder(timeFormat.format(new Date(hour.time)))
                .append('\n').append(TemperatureFormat.convert(hour.temperature)).append('°');
        // A null description adds no line, even when details are enabled.
        if (showDetails && hour.description != null) {
            text.append('\n').append(hour.description);
        }
        ((TextView) holder.itemView).setText(text);
    }

    @Override
    public int getItemCount() {
        int available = Math.max(0, items.size() - startPosition);
        // E.g. 30 items with startPosition 6 and pageCount 12 give min(24, 12) = 12 pages, and a
        // startPosition of 40 gives 0 pages rather than a negative count.
        return pageCount > 0 ? Math.min(available, pageCount) : available;
    }
}
