/*
 * Click listener that opens the VIP purchase page using the host AdHolder's item view context,
 * read at the moment of the click.
 */
package app.weather.holder;

import android.view.View;

import com.fenvaro.weather.ApplicationWeather;

public final class VipPurchaseClickListener implements View.OnClickListener {
    public final AdHolder host;

    public VipPurchaseClickListener(AdHolder host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        ApplicationWeather.turn2VipPurchasePage(host.itemView.getContext());
    }
}
