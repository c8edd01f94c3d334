package app.weather.holder;

import android.view.View;

import androidx.annotation.NonNull;

import app.clicks.ActionClickListener;
import app.clicks.WeatherActionClickListener;

import com.fenvaro.weather.R;
import com.fenvaro.weather.databinding.LayoutMainHolderHoroscopeBinding;


/**
 * No bindData here; the subtitle and the whole card each get their own click listener, with codes
 * 19 and 15.
 */
public final class HoroscopeHolder extends BaseMainHolder<LayoutMainHolderHoroscopeBinding> {

    public HoroscopeHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void initViews() {
        binding.holderTitle.itemTitle.setText(R.string.horoscope);
        binding.holderTitle.itemTitle.setAlpha(0.8f);
        binding.holderTitle.itemSubTitle.setText(R.string.more_info);
        binding.holderTitle.itemSubView.setOnClickListener(new WeatherActionClickListener(19, this));

        binding.conHoroscopeHolder.setOnClickListener(new ActionClickListener(15, this));
    }

}
