/*
 * Gives each row one inflated item binding and fills it on bind from the items list. The owner
 * edits that list directly and must notify the adapter itself. The weekday and date formats are
 * shared by all rows and read at each bind.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.databinding.LayoutMainNewHolderDailyItemBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.weather.util.LottieAnimations;
import forecast.DailyForecast;
import formatting.DateFormats;

/**
 * The rows of the main page's daily card (DailyHolder2): per day its weekday, date, animated
 * weather icon, description, high and low and chance of rain; the last row has no divider.
 */
public final class DailyForecastAdapter extends RecyclerView.Adapter<DailyForecastAdapter.DayViewHolder> {
    /**
     * getItemCount reads this list's size, so changes show only after the owner notifies.
     */
    public final ArrayList<DailyForecast> items = new ArrayList<>();
    /**
     * Both formats can be reassigned; each bind uses whichever is set at that moment.
     */
    public SimpleDateFormat weekdayFormat = DateFormats.getWeekdayFormat();
    public SimpleDateFormat dateFormat = DateFormats.getShortDateFormat();
    private final LayoutInflater inflater;

    public DailyForecastAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public static final class DayViewHolder extends RecyclerView.ViewHolder {
        public final LayoutMainNewHolderDailyItemBinding binding;

        public DayViewHolder(LayoutMainNewHolderDailyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent, since RecyclerView adds the row view itself.
        return new DayViewHolder(LayoutMainNewHolderDailyItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        DailyForecast day = items.get(position);
        LayoutMainNewHolderDailyItemBinding binding = holder.binding;
        // day.time is taken as epoch milliseconds, and both texts come from that one Date.
        Date date = new Date(day.time);
        binding.weekTv.setText(weekdayFormat.format(date));
        binding.dateTv.setText(dateFormat.format(date));
        binding.descTv.setText(day.dayDesc);
        // The high is given first, then the low.
        binding.tempTv.setText(DateFormats.formatTemperatureRange(day.maxTemp, day.minTemp));
        // The cast truncates, so 37.9 shows as "37%".
        binding.rainProbTv.setText((int) day.dayPrecipProbability + "%");
        LottieAnimations.loadAnimation(binding.iconView,
                LottieAnimations.getAnimationFileName(day.dayWeatherCode));
        // Visibility is set both ways because row views are recycled. Without the VISIBLE branch,
        // a view reused from the last row would keep its divider hidden. With 7 days, only
        // position 6 hides it.
        binding.dividerView.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
