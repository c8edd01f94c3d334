/*
 * A RecyclerView adapter where onCreateViewHolder wraps the binding from the subclass's
 * createBinding in a BaseBindingViewHolder, and onBindViewHolder passes that binding, the position
 * and data's item there to bindBinding. viewType is ignored, so every row gets the same kind of
 * binding.
 */
package base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, each row a ViewBinding that the subclass creates
 * and fills.
 */
public abstract class BaseBindingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List data = new ArrayList<>();

    /** A row holding its binding. */
    public static class BaseBindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public BaseBindingViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public abstract ViewBinding createBinding(Context context, ViewGroup parent);

    public abstract void bindBinding(ViewBinding binding, int position, Object item);

    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        // A null data list counts as no rows, so getItem is never reached for it.
        return data == null ? 0 : data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseBindingViewHolder(createBinding(parent.getContext(), parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder makes only BaseBindingViewHolder rows.
        bindBinding(((BaseBindingViewHolder) holder).binding, position, getItem(position));
    }
}
