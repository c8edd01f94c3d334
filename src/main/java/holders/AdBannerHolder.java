package holders;

import android.view.View;

import androidx.annotation.NonNull;

import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderAdBinding;

import androidx.recyclerview.widget.RecyclerView;
import base.CardBaseHolder;

/**
 * The banner ad card of the main page's list (view type TYPE_AD2), on the same layout as AdHolder.
 */
public final class AdBannerHolder extends CardBaseHolder<BaseLayoutMainHolderAdBinding> {
    /** Whether a bind may start an ad load (set when the card is made). */
    public boolean shouldLoadAd;

    public AdBannerHolder(@NonNull View itemView, RecyclerView.Adapter<?> cardAdapter) {
        super(itemView, cardAdapter);
    }

    @Override
    public void bindContent() {
        setupCard(binding.holderAd);
    }
}
