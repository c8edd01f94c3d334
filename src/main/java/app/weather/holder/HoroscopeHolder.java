package app.weather.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.clicks.ActionClickListener;
import app.clicks.WeatherActionClickListener;
import app.weather.horoscope.HoroscopeRepository;
import app.zodiac.Zodiac;

import com.fenvaro.weather.R;
import com.fenvaro.weather.databinding.LayoutMainHolderHoroscopeBinding;

import horoscope.HoroscopeUiBean;
import horoscope.OwnerLambda;
import quavitia.horoscope.ui.ActionFunction;


/**
 * No bindData here; the subtitle and the whole card each get their own click listener, with codes
 * 19 and 15, and the card shows today's horoscope of the user's sign.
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

        // Today's horoscope of the user's sign: fetched when the sign is known, shown as it comes.
        AppCompatActivity activity = (AppCompatActivity) itemView.getContext();
        Zodiac.currentSign.observe(activity, new HoroscopeUiBean.LiveDataObserver<>(new OwnerLambda(0, activity)));
        HoroscopeRepository.horoscopeData.observe(activity, new ActionFunction(0, binding.conHoroscopeHolder)::invoke);
        Zodiac.refreshCurrentSign(activity);
    }

}
