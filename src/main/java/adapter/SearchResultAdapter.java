package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import forecast.LocationInfo;
import host.ListHost;

/**
 * The cities of the city search screen, one row each with the name and the country code. A tap
 * on a row goes to itemClickListener.
 */
public final class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.CityHolder> {

    /** Told which city was tapped. */
    public interface OnItemClickListener {
        void onItemClick(LocationInfo city, int position);
    }

    public final ArrayList<LocationInfo> items = new ArrayList<>();
    public OnItemClickListener itemClickListener;
    /** The screen showing the list; set from the first row's context when that is an activity. */
    public ListHost host;

    /**
     * Shows the given cities. changedPosition -1 rebinds every row; another value rebinds only
     * that row.
     */
    @SuppressWarnings("unchecked")
    public void updateData(int changedPosition, List<?> cities) {
        items.clear();
        if (cities != null) {
            items.addAll((List<LocationInfo>) cities);
        }
        if (changedPosition == -1) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(changedPosition);
        }
    }

    @Override
    public CityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        if (host == null && parent.getContext() instanceof android.app.Activity) {
            host = new ListHost((android.app.Activity) parent.getContext());
        }
        CityHolder holder = new CityHolder(view);
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(CityHolder holder, int position) {
        LocationInfo city = items.get(position);
        holder.name.setText(city.name);
        holder.country.setText(city.country);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (itemClickListener != null && at != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(items.get(at), at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class CityHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView country;
        /** The adapter that made this row. */
        public SearchResultAdapter adapter;

        public CityHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
            country = itemView.findViewById(android.R.id.text2);
        }
    }
}
