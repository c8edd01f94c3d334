/*
 * Binds each detail of the current hour to a row inflated from one item layout, showing its icon,
 * its name and its value as TemperatureFormat renders it. Rows are read straight from items, so
 * whoever changes that list must notify the adapter afterwards.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.weather.ui.TemperatureFormat;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherCurrentBase;
import com.fenvaro.weather.databinding.BaseLayoutWeatherCurrentRvItemBinding;
import forecast.DataPoint;
import forecast.HourlyForecast;

/**
 * The current conditions' details (icon, name, value) of the current-weather base screen, one row
 * each; items holds the DataPoints shown.
 */
public class CurrentLinearAdapter extends RecyclerView.Adapter<CurrentLinearAdapter.DetailHolder> {
    public final ArrayList<DataPoint> items = new ArrayList<>();
    /** The hour whose details items holds. */
    public HourlyForecast forecast;
    public final ActivityWeatherCurrentBase activity;

    public CurrentLinearAdapter(ActivityWeatherCurrentBase activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public DetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params for the list
        // while leaving the RecyclerView to add it.
        View view = LayoutInflater.from(activity).inflate(R.layout.base_layout_weather_current_rv_item, parent, false);
        return new DetailHolder(view);
    }

    @Override
    public void onBindViewHolder(DetailHolder holder, int position) {
        DataPoint detail = items.get(position);
        // A null detail leaves a recycled row showing whatever it was last bound to.
        if (detail == null) {
            return;
        }
        holder.binding.detailIconIv.setImageResource(detail.iconRes);
        holder.binding.detailNameTv.setText(detail.nameRes);
        holder.binding.detailValueTv.setText(TemperatureFormat.formatDataPoint(detail));
    }

    public static final class DetailHolder extends RecyclerView.ViewHolder {
        public final BaseLayoutWeatherCurrentRvItemBinding binding;

        public DetailHolder(View view) {
            super(view);
            // The binding is made once per holder, so each bind does not have to look up the three
            // views again.
            binding = BaseLayoutWeatherCurrentRvItemBinding.bind(view);
        }
    }
}
