/*
 * Shows the current-conditions detail list, one row per DataPoint in items, each with an icon, a
 * name and a value formatted by TemperatureFormat.formatDataPoint. The caller fills items, and
 * rows are inflated with the owning activity as context.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.weather.ui.TemperatureFormat;

import com.fenvaro.weather.R;
import com.fenvaro.weather.databinding.BaseLayoutWeatherCurrentRvItemBinding;
import com.fenvaro.weather.ui.activity.ActivityWeatherCurrent;

import forecast.DataPoint;

import java.util.ArrayList;

public class CurrentWeatherAdapter extends RecyclerView.Adapter<CurrentWeatherAdapter.CurrentWeatherViewHolder> {

    /**
     * Raw list whose entries are cast to DataPoint on bind, so any other type throws
     * ClassCastException there.
     */
    public final ArrayList items;
    public final ActivityWeatherCurrent activity;

    public final class CurrentWeatherViewHolder extends RecyclerView.ViewHolder {
        // the adapter that created this holder
        public final CurrentWeatherAdapter adapter = CurrentWeatherAdapter.this;
        public final BaseLayoutWeatherCurrentRvItemBinding binding;

        public CurrentWeatherViewHolder(View view) {
            super(view);
            this.binding = BaseLayoutWeatherCurrentRvItemBinding.bind(view);
        }
    }

    public CurrentWeatherAdapter(ActivityWeatherCurrent weatherCurrentActivity) {
        this.items = new ArrayList();
        this.activity = weatherCurrentActivity;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(CurrentWeatherViewHolder holder, int position) {
        CurrentWeatherViewHolder holder2 = holder;
        // Positions outside items, and null entries, return without touching the row, so a
        // recycled row keeps what it showed before.
        if (position >= 0 && position < holder2.adapter.items.size()) {
            DataPoint currentDetail = (DataPoint) holder2.adapter.items.get(position);

            if (currentDetail == null) {
                return ;
            }

            BaseLayoutWeatherCurrentRvItemBinding blk = holder2.binding;
            blk.detailIconIv.setImageResource(currentDetail.iconRes);
            // nameRes is a string resource id, so the setText(int) overload resolves it.
            blk.detailNameTv.setText(currentDetail.nameRes);

            blk.detailValueTv.setText( TemperatureFormat.formatDataPoint(currentDetail));
        }
    }

    @androidx.annotation.NonNull
    @Override
    public CurrentWeatherViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int i) {
        // attachToRoot is false so RecyclerView adds the view itself, while viewGroup still
        // supplies the layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.base_layout_weather_current_rv_item, viewGroup, false);
        return new CurrentWeatherViewHolder( view );
    }

}
