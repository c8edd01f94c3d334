package app.weather.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderAdBinding;

import base.CardBaseHolder;

import app.adapters.WeatherCardAdapter;
import dimen.DimenUtils;

public final class AdHolder extends CardBaseHolder<BaseLayoutMainHolderAdBinding> {

    public TextView titleText;
    public TextView subtitleText;
    public ConstraintLayout adContainer;
    /** Whether a bind may start an ad load into itemAdLayout (set when the card is made). */
    public boolean shouldLoadAd;

    public AdHolder(@NonNull View itemView, WeatherCardAdapter cardAdapter) {
        super(itemView, cardAdapter);
    }

    @Override
    public void bindContent() {
        // Card mode is switched on before setupCard. Elevation and radius are then cleared so the
        // ad card sits flat with square corners.
        cardMode = true;
        setupCard(binding.holderAd);
        binding.holderAd.setCardElevation(0);
        binding.holderAd.setRadius(0);
    }

    @Override
    public int[] getContentPadding() {
        // 10 dp is cut to whole pixels before scaling. At density 2.75: 27.5 becomes 27, times 1.5
        // is 40.5, giving 40 px top padding.
        int tbPadding = (int) ((int) DimenUtils.dpToPx(10) * 1.5);
        return new int[]{0, tbPadding, 0, 0};
    }

    /** Shows the card with the given view of it (for users who see no ads, the card as it is). */
    public void showAdView(View adView) {
        adView.setVisibility(View.VISIBLE);
        itemView.setVisibility(View.VISIBLE);
    }

    /** Shows again the ad an earlier bind placed in itemAdLayout. */
    public void showExistingAd() {
        binding.itemAdLayout.setVisibility(View.VISIBLE);
        binding.holderAd.setVisibility(View.VISIBLE);
    }

}
