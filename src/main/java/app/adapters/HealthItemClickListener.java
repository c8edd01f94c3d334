package app.adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.telemetry.EventCallbacks;
import app.weather.holder.HourlyHolder;
import app.weather.ui3.WindDirectionDialog;

import com.fenvaro.weather.base.bean.HealthItem;
import com.fenvaro.weather.ui.activity.ActivityHealthItem;
import com.fenvaro.weather.ui.activity.ActivityWeatherHealth;

import forecast.HealthIndex;
import forecast.HourlyForecast;

import java.lang.ref.WeakReference;

/**
 * Click listener for health grid cells (opens the health item page) and for hourly rows
 * (opens the wind direction dialog).
 */
public final class HealthItemClickListener implements View.OnClickListener {
    /**
     * Kind 0 expects a HealthViewHolder with a HealthIndex. Any other kind expects an HourlyHolder
     * with an HourlyForecast.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object data;
    public HealthItemClickListener(RecyclerView.ViewHolder h, Object d, int k) {
        kind = k; holder = h; data = d;
    }
    @Override public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // The presenter comes from the holder's adapter. Its target must be the
                // ActivityWeatherHealth that starts the page.
                EventCallbacks c = ((HealthAdapter.HealthViewHolder) holder).adapter().presenter;
                int i = ActivityWeatherHealth.DEFAULT_INDEX;
                ActivityWeatherHealth h = (ActivityWeatherHealth) c.target;
                HealthIndex deviceEntity = (HealthIndex) data;
                HealthItem e = new HealthItem();
                // The four displayed fields are copied into a new HealthItem. The entry itself is
                // not passed on.
                e.iconRes = deviceEntity.iconRes; e.title = deviceEntity.title; e.value = deviceEntity.value; e.description = deviceEntity.description;
                ActivityHealthItem.actionStart(h, e);
                break;
            }
            default: { // hourly row -> open WindDirectionDialog
                HourlyHolder h = (HourlyHolder) holder;
                HourlyForecast it = (HourlyForecast) data;
                Context ctx = h.itemView.getContext();
                // The context is held in a WeakReference when passed to the dialog.
                WindDirectionDialog.show(new WeakReference<>(ctx), it.id, false);
                break;
            }
        }
    }
}
