/*
 * Binds DetailItem rows (icon, title, value) for the daily page's detail lists. DailyAdapter fills
 * items, and the open-more listeners set expanded and notify. Until expanded is true, getItemCount
 * caps the count at eight: a list of 12 shows 8, and all 12 once expanded. Wind rows get a
 * trailing drawable on the value, and every value gets a kind 0 ActionClickListener carrying its
 * item.
 */
package app.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.databinding.BaseLayoutDaliyHourlyDetailItem2Binding;
import com.fenvaro.weather.ui.activity.ActivityWeatherDaily;

import detail.WindDetailItem;
import detail.DetailItem;

import java.util.ArrayList;

/** Detail list; shows at most eight rows until expanded. */
public final class HourlyDetailAdapter extends RecyclerView.Adapter {

    public final ArrayList<DetailItem> items;
    public final ActivityWeatherDaily activity;

    public boolean expanded = false;

    public HourlyDetailAdapter(ActivityWeatherDaily a) {
        this.activity = a;
        this.items = new ArrayList<>();
    }

    @Override public int getItemCount() {
        return expanded ? items.size() : Math.min(items.size(), 8);
    }

    /**
     * Ids come from each item's hashCode, so equal items share an id. RecyclerView uses them only
     * when stable ids are turned on.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position).hashCode();
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int vtype) {
        return new HourlyDetailViewHolder(LayoutInflater.from(activity)
                .inflate(R.layout.base_layout_daliy_hourly_detail_item2, parent, false));
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        HourlyDetailViewHolder h = (HourlyDetailViewHolder) holder;
        DetailItem data = items.get(pos);
        if (data == null) return;
        BaseLayoutDaliyHourlyDetailItem2Binding b = h.binding;
        b.ivIcon.setImageResource(data.iconRes);
        b.tvTitle.setText(data.title);
        b.tvValue.setText(data.value);

        if (data instanceof WindDetailItem) {
            Drawable rightDra =
                    activity.getResources().getDrawable(R.drawable.base_ic_detail_alert);
            // setCompoundDrawables draws nothing without bounds; the minimum width and height draw
            // the icon at its natural size.
            rightDra.setBounds(0, 0, rightDra.getMinimumWidth(), rightDra.getMinimumHeight());
            b.tvValue.setCompoundDrawables(null, null, rightDra, null);
            b.tvValue.setCompoundDrawablePadding(10);
        } else {
            // Non-wind rows clear the drawable and padding, because a recycled holder may still
            // carry a wind row's.
            b.tvValue.setCompoundDrawables(null, null, null, null);
            b.tvValue.setCompoundDrawablePadding(0);
        }

        b.tvValue.setOnClickListener(new ActionClickListener(holder, 0, data));
    }

    public final class HourlyDetailViewHolder extends RecyclerView.ViewHolder {
        public final BaseLayoutDaliyHourlyDetailItem2Binding binding;
        public HourlyDetailViewHolder(View v) {
            super(v);
            binding = BaseLayoutDaliyHourlyDetailItem2Binding.bind(v);
        }
    }
}
