/*
 * Shows each HealthIndex in items as a row with its title, icon and value, always inflated from
 * the grid item layout. In the list style the row is stretched to the parent's full width;
 * otherwise the layout's own size stands. Taps are passed on with the index and its position, both
 * read when the tap happens.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.fenvaro.weather.R;
import com.fenvaro.weather.databinding.LayoutHealthGridItemBinding;
import forecast.HealthIndex;

/**
 * The life indices (icon, name, level) of the health base screen, as a list or a grid as the
 * screen chooses; a tap on one goes to itemListener.
 */
public class HealthAdapter extends RecyclerView.Adapter<HealthAdapter.HealthHolder> {
    /** Told which index was tapped. */
    public interface OnItemClickListener {
        void onItemClick(HealthIndex item, int position);
    }

    public final ArrayList<HealthIndex> items = new ArrayList<>();
    public final Context context;
    /** True for the one-column list, false for the grid. */
    public final boolean linear;
    /**
     * May be null or set later. Taps are dropped while it is null, and a listener set after
     * binding still receives them because it is read at tap time.
     */
    public OnItemClickListener itemListener;

    public HealthAdapter(Context context, boolean linear) {
        this.context = context;
        this.linear = linear;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public HealthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_health_grid_item, parent, false);
        if (linear) {
            // Replaces the inflated params so that a row fills the list's width and wraps its
            // height.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new HealthHolder(view);
    }

    @Override
    public void onBindViewHolder(HealthHolder holder, int position) {
        HealthIndex item = items.get(position);
        if (item == null) {
            // A null entry keeps the recycled row's previous text and click handler.
            return;
        }
        holder.binding.tvTitle.setText(item.title);
        holder.binding.ivIcon.setImageResource(item.iconRes);
        holder.binding.tvValue.setText(item.value);
        holder.itemView.setOnClickListener(v -> {
            // The position is taken at tap time relative to this adapter, so it still indexes
            // items correctly after changes made since binding.
            int at = holder.getBindingAdapterPosition();
            if (itemListener != null && at != RecyclerView.NO_POSITION) {
                itemListener.onItemClick(items.get(at), at);
            }
        });
    }

    public static final class HealthHolder extends RecyclerView.ViewHolder {
        public final LayoutHealthGridItemBinding binding;

        public HealthHolder(View itemView) {
            super(itemView);
            binding = LayoutHealthGridItemBinding.bind(itemView);
        }
    }
}
