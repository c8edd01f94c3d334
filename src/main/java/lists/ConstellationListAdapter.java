package lists;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.bean.ConstellationDivine;

import java.util.ArrayList;

import app.adapters.ConstellationClickListener;
import quavitia.moon.common.ui.databinding.BaseItemConstellationSelectListBinding;

/**
 * The signs of the constellation picker dialog: per sign its icon, name and birth dates; a tap
 * picks the sign (ConstellationClickListener kind 1) and closes the dialog.
 */
public final class ConstellationListAdapter extends RecyclerView.Adapter<ConstellationListAdapter.ConstellationViewHolder> {

    /** Where the list is shown: activity is the picker dialog itself. */
    public static final class PickerHost {
        public final DialogFragment activity;

        public PickerHost(DialogFragment activity) {
            this.activity = activity;
        }
    }

    public final PickerHost context;
    public final ArrayList<ConstellationDivine> items;

    public ConstellationListAdapter(DialogFragment dialog, ArrayList<ConstellationDivine> items) {
        this.context = new PickerHost(dialog);
        this.items = items;
    }

    public final class ConstellationViewHolder extends RecyclerView.ViewHolder {
        public final ConstellationListAdapter adapter = ConstellationListAdapter.this;
        public final BaseItemConstellationSelectListBinding binding;

        public ConstellationViewHolder(BaseItemConstellationSelectListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ConstellationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConstellationViewHolder(BaseItemConstellationSelectListBinding.bind(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.base_item_constellation_select_list, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ConstellationViewHolder holder, int position) {
        ConstellationDivine divine = items.get(position);
        holder.binding.ivConstellationIcon.setImageResource(divine.res);
        holder.binding.tvName.setText(divine.name);
        holder.binding.tvDateRange.setText(divine.birth);
        holder.itemView.setOnClickListener(new ConstellationClickListener(holder, 1, divine));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
