package news;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The news list. A null item is an ad slot, inserted every adInterval items from adStartIndex on;
 * it stays empty, since no ad is loaded.
 */
public final class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_NEWS = 0;
    private static final int TYPE_AD = 1;

    public final ArrayList<Object> items = new ArrayList<>();
    /** Set once the first list has arrived. */
    public boolean loaded;
    public int adInterval = 4;
    public int adStartIndex = 2;

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? TYPE_AD : TYPE_NEWS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            return new RecyclerView.ViewHolder(new FrameLayout(parent.getContext())) {
            };
        }
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item != null) {
            ((TextView) holder.itemView).setText(String.valueOf(item));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
