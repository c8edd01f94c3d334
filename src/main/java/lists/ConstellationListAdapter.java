/*
 * Fills each row, inflated from base_item_constellation_select_list, with a ConstellationDivine's
 * icon, name and birth date range. Each bind gives the row a new ConstellationClickListener with
 * the holder, kind 1 and that row's item. The holder keeps a reference to its adapter, and through
 * it to the Host.
 */
package lists;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.bean.ConstellationDivine;

import java.util.List;

import app.adapters.ConstellationClickListener;
import quavitia.moon.common.ui.databinding.BaseItemConstellationSelectListBinding;

/** The signs of the constellation picker; a row click goes to ConstellationClickListener (kind 1). */
public final class ConstellationListAdapter extends RecyclerView.Adapter<ConstellationListAdapter.ConstellationViewHolder> {
    /** Where the list is shown: the picker dialog. */
    public static final class Host {
        public final Fragment activity;

        public Host(Fragment activity) {
            this.activity = activity;
        }
    }

    public final Host context;
    public final List<ConstellationDivine> items;

    public ConstellationListAdapter(Host context, List<ConstellationDivine> items) {
        this.context = context;
        // The list is kept as given, not copied, so changes to it show only once the adapter is
        // notified.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ConstellationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent only supplies layout params here; the RecyclerView attaches the row itself.
        return new ConstellationViewHolder(BaseItemConstellationSelectListBinding.bind(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.base_item_constellation_select_list, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ConstellationViewHolder holder, int position) {
        ConstellationDivine item = items.get(position);
        holder.binding.ivConstellationIcon.setImageResource(item.res);
        holder.binding.tvName.setText(item.name);
        holder.binding.tvDateRange.setText(item.birth);
        // Replaced on every bind, since a recycled holder would otherwise click through to the
        // sign it showed before.
        holder.itemView.setOnClickListener(new ConstellationClickListener(holder, 1, item));
    }

    public final class ConstellationViewHolder extends RecyclerView.ViewHolder {
        public final BaseItemConstellationSelectListBinding binding;
        public final ConstellationListAdapter adapter = ConstellationListAdapter.this;

        public ConstellationViewHolder(BaseItemConstellationSelectListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
