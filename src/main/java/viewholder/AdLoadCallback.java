package viewholder;

import android.view.View;

import app.weather.holder.AdHolder;

/**
 * Ends an ad load started for an ad card: a loaded ad is shown in the card's itemAdLayout, a
 * failed one leaves the card without an ad.
 */
public final class AdLoadCallback implements callbacks.AdLoadCallback {
    public final AdHolder holder;

    public AdLoadCallback(AdHolder holder) {
        this.holder = holder;
    }

    /** The ad is in the card's itemAdLayout: show it. */
    public void onLoaded() {
        holder.showExistingAd();
    }

    @Override
    public void onFailed(String message) {
        holder.binding.itemAdLayout.setVisibility(View.GONE);
    }
}
