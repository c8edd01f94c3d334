/*
 * Fills the grid of hourly detail cells that HourlyPageAdapter nests inside each hourly page. Each
 * DetailItem shows an icon, a title and a value, and wind items also get an arrow drawable beside
 * the value. Every value view gets a HourlyDetailClickListener, which reacts only for wind items.
 */
package app.adapters;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.databinding.BaseLayoutDaliyHourlyDetailItemBinding;
import com.fenvaro.weather.ui.activity.ActivityWeatherHourly;

import detail.DetailItem;
import detail.WindDetailItem;

import java.util.ArrayList;

public class HourlyDetailAdapter2 extends RecyclerView.Adapter<HourlyDetailAdapter2.HourlyDetailViewHolder> {

    /**
     * Raw list cast to DetailItem on bind; HourlyPageAdapter fills it before attaching this
     * adapter.
     */
    public final ArrayList items;
    public final ActivityWeatherHourly activity;

    public final class HourlyDetailViewHolder extends RecyclerView.ViewHolder {
        // the adapter that created this holder
        public final HourlyDetailAdapter2 adapter = HourlyDetailAdapter2.this;
        public final BaseLayoutDaliyHourlyDetailItemBinding binding;

        public HourlyDetailViewHolder(View view) {
            super(view);
            this.binding = BaseLayoutDaliyHourlyDetailItemBinding.bind(view);
        }
    }

    public HourlyDetailAdapter2(ActivityWeatherHourly hourlyWeatherActivity) {
        this.activity = hourlyWeatherActivity;
        this.items = new ArrayList<DetailItem>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int pos) {
        // Ids come from each item's hashCode, so items that hash alike share an id.
        return items.get(pos).hashCode();
    }

    @Override
    public void onBindViewHolder(HourlyDetailViewHolder holder, int position) {
        HourlyDetailViewHolder holder2 = holder;
        HourlyDetailAdapter2 weak = holder2.adapter;
        DetailItem detail = (DetailItem) weak.items.get(position);
        // A null entry returns early, leaving the recycled cell as it was.
        if (detail == null) return ;
        
        BaseLayoutDaliyHourlyDetailItemBinding blk = holder2.binding;
        blk.ivIcon.setImageResource( detail.iconRes );
        blk.tvTitle.setText( detail.title );

        String value = detail.value;
        // Null or empty values show "--".
        if (TextUtils.isEmpty(value)) {
            blk.tvValue.setText("--");
        } else {
            blk.tvValue.setText(value);
        }

        if (detail instanceof WindDetailItem) {
            Drawable drawable2 = weak.activity.getResources().getDrawable(R.mipmap.ic_wind_map_arrow);
            // setCompoundDrawables draws with the drawable's current bounds, so they are first set
            // to its minimum size; otherwise the arrow keeps whatever bounds it had.
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            blk.tvValue.setCompoundDrawables(null, null, drawable2, null);
            int margin = 10;
            // 10 px between the value text and the arrow.
            blk.tvValue.setCompoundDrawablePadding(margin);
        } else {
            // Non-wind items clear the drawable and its padding because a recycled cell may still
            // carry a wind arrow.
            blk.tvValue.setCompoundDrawables(null, null, null, null);
            blk.tvValue.setCompoundDrawablePadding(0);
        }
        // A new listener on each bind ties the tap to this cell's current item.
        blk.tvValue.setOnClickListener( new HourlyDetailClickListener( holder2, detail ) );
    }

    @androidx.annotation.NonNull
    @Override
    public HourlyDetailAdapter2.HourlyDetailViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.base_layout_daliy_hourly_detail_item, viewGroup, false);
        return new HourlyDetailAdapter2.HourlyDetailViewHolder( view );
    }
}
