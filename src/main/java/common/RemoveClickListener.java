package common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.manage.BaseLocationAdapter;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;

/**
 * The remove button of a row of the city list. Kind 1 expects the row's holder as target and its
 * WeatherReport as data: the city is removed from the saved cities and from the list.
 */
public final class RemoveClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object data;

    public RemoveClickListener(Object target, int kind, Object data) {
        this.target = target;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) target;
            WeatherReport report = (WeatherReport) data;
            WeatherDataManager.removeCity(report.location.id);
            RecyclerView.Adapter<?> adapter = holder.getBindingAdapter();
            int position = holder.getBindingAdapterPosition();
            if (adapter instanceof BaseLocationAdapter && position != RecyclerView.NO_POSITION) {
                ((BaseLocationAdapter) adapter).cities.remove(report);
                adapter.notifyItemRemoved(position);
            }
        }
    }
}
