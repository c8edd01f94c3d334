/*
 * Shows HealthIndex entries from items as grid cells with a title, an icon and a value, and makes
 * each whole cell clickable. Clicks go to a kind 0 HealthItemClickListener. It reaches back
 * through HealthViewHolder.adapter() to presenter, casts the presenter's target to the activity,
 * and opens the health item page with the entry's fields.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.telemetry.EventCallbacks;

import com.fenvaro.weather.R;
import com.fenvaro.weather.databinding.LayoutHealthGridItemBinding;
import com.fenvaro.weather.ui.activity.ActivityWeatherHealth;

import forecast.HealthIndex;

import java.util.ArrayList;

/** Health Index grid. */
public final class HealthAdapter extends RecyclerView.Adapter {

    public final ActivityWeatherHealth activity;
    /**
     * Not used by the adapter itself. The click listener reads it through the holder and casts its
     * target to ActivityWeatherHealth.
     */
    public final EventCallbacks presenter;

    public final ArrayList<HealthIndex> items;

    public HealthAdapter(ActivityWeatherHealth a, EventCallbacks presenter) {
        this.activity = a;
        this.presenter = presenter;
        this.items = new ArrayList<>();
    }

    @Override public int getItemCount() { return items.size(); }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int vtype) {
        return new HealthViewHolder(LayoutInflater.from(activity)
                .inflate(R.layout.layout_health_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        HealthViewHolder h = (HealthViewHolder) holder;
        HealthIndex deviceEntity = items.get(pos);
        // A null entry returns early, so a recycled cell keeps its old text, icon and click
        // listener.
        if (deviceEntity == null) return;
        LayoutHealthGridItemBinding b = h.binding;
        b.tvTitle.setText(deviceEntity.title);
        b.ivIcon.setImageResource(deviceEntity.iconRes);
        b.tvValue.setText(deviceEntity.value);
        // Clicking the cell opens the health item page for this entry.
        HealthItemClickListener rawL = new HealthItemClickListener(holder, deviceEntity, 0);
        // The array holds only itemView, so the whole cell is the single touch target.
        for (View touchView : new View[]{h.itemView}) {
            touchView.setOnClickListener(rawL);
        }
    }

    /**
     * Inner class so that adapter() can hand the click listener the enclosing adapter and its
     * presenter.
     */
    public final class HealthViewHolder extends RecyclerView.ViewHolder {
        public final LayoutHealthGridItemBinding binding;

        public HealthViewHolder(View itemView) {
            super(itemView);
            binding = LayoutHealthGridItemBinding.bind(itemView);
        }

        /** The adapter that created this holder. */
        HealthAdapter adapter() {
            return HealthAdapter.this;
        }
    }
}
