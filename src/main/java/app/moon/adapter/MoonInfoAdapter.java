/*
 * Shows a list of title and value pairs, with a lighter partial bind that refreshes only the value
 * text when the adapter is notified with a payload.
 */
package app.moon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseBindingAdapter;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.jpweatherinfo.databinding.BaseCpItemMoonInfoListBinding;

import java.util.List;

public final class MoonInfoAdapter extends BaseBindingAdapter {
    @Override
    public final ViewBinding createBinding(Context context, ViewGroup parent) {
        return BaseCpItemMoonInfoListBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    @Override
    public final void bindBinding(ViewBinding binding, int position, Object item) {
        BaseCpItemMoonInfoListBinding infoBinding = (BaseCpItemMoonInfoListBinding) binding;
        // The item must be a MoonInfoItem, or this cast throws.
        MoonInfoItem moonInfoItem = (MoonInfoItem) item;
        infoBinding.tvTitle.setText(moonInfoItem.title);
        // Focus and the selected state are set on the title so that a TextView set to marquee
        // ellipsizing can scroll a long title.
        infoBinding.tvTitle.requestFocus();
        infoBinding.tvTitle.setSelected(true);
        infoBinding.tvValue.setText(moonInfoItem.value);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        BaseBindingAdapter.BaseBindingViewHolder viewHolder = (BaseBindingAdapter.BaseBindingViewHolder) holder;
        // Any non-empty payload list counts as a value-only change: the title and its focus are
        // left as they are.
        if (payloads != null && payloads.size() > 0) {
            BaseCpItemMoonInfoListBinding infoBinding = (BaseCpItemMoonInfoListBinding) viewHolder.binding;
            MoonInfoItem moonInfoItem = (MoonInfoItem) getItem(position);
            infoBinding.tvValue.setText(moonInfoItem.value);
        } else {
            // With no payload, the base class's two-argument overload performs the full bind.
            onBindViewHolder(viewHolder, position);
        }
    }
}
