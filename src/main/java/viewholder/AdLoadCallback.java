package viewholder;

import android.view.View;

import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderAdBinding;

import base.CardBaseHolder;

/**
 * Ends an ad load started for an ad card (AdHolder): a loaded ad is shown in the card's
 * itemAdLayout, a failed one leaves the card without an ad.
 */
public final class AdLoadCallback implements callbacks.AdLoadCallback {
    public final CardBaseHolder<BaseLayoutMainHolderAdBinding> holder;

    public AdLoadCallback(CardBaseHolder<BaseLayoutMainHolderAdBinding> holder) {
        this.holder = holder;
    }

    /** The ad is in the card's itemAdLayout: show it. */
    public void onLoaded() {
        holder.binding.itemAdLayout.setVisibility(View.VISIBLE);
        holder.binding.holderAd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailed(String message) {
        holder.binding.itemAdLayout.setVisibility(View.GONE);
        holder.binding.holderAd.setVisibility(View.GONE);
    }
}
