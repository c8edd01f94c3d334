/*
 * Holder for the UV index card in the main list. initViews fills the title row and connects three
 * click targets to dispatch listeners: the title's sub view, the level text and the level icon.
 * Each listener receives its own number and this holder.
 */
package app.weather.holder;

import android.view.View;

import com.fenvaro.weather.databinding.HolderMainHolderUvIndex09Binding;


import app.clicks.DispatchClickListener;
import app.clicks.ClickHandler;
import app.clicks.DispatchClickListener2;

public final class UvIndexHolder extends BaseMainHolder<HolderMainHolderUvIndex09Binding> {
    public float scale;
    public int position;


    public UvIndexHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void initViews() {
        binding.titleView.itemTitle.setText(itemView.getResources().getString(2131888606));
        // Wired once in initViews rather than on each bind; each listener keeps this holder and
        // its own number (14, 13 or 11).
        binding.titleView.itemSubView.setOnClickListener(new DispatchClickListener(14, this));
        binding.titleView.itemSubTitle.setText(2131888422);
        binding.uvLayout.tvUltravioletLevelText.setOnClickListener(new DispatchClickListener2(13, this));
        binding.uvLayout.ivUltravioletLevel.setOnClickListener(new ClickHandler(11, this));
    }


}
