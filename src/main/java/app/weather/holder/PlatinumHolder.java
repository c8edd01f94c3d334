/*
 * Binds the upgrade card in the main list. The purchase button opens the VIP purchase page. Each
 * bind shows or collapses the card depending on whether VipChecker reports the user as VIP.
 */
package app.weather.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenvaro.weather.ApplicationWeather;
import com.fenvaro.weather.databinding.LayoutHolderMainPlatinumBinding;

import citydata.CityWeatherBuilder;
import dimen.DimenUtils;
import vip.VipChecker;

public final class PlatinumHolder extends BaseMainHolder<LayoutHolderMainPlatinumBinding> {

    public PlatinumHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void initViews() {
        // Set once in initViews rather than on each bind, since the target page does not depend on
        // the bound city.
        binding.btnPurchase.setOnClickListener(v -> ApplicationWeather.turn2VipPurchasePage(itemView.getContext()));
    }

    @Override
    public void bindData(CityWeatherBuilder item) {
        this.item = item;
        // Both branches set visibility, padding and height, so a recycled holder does not keep the
        // previous city's state. A VIP user gets a zero-height row with no padding; any other user
        // gets a wrap-content row padded 16dp at the top and 25dp at the bottom.
        if (VipChecker.isVip(itemView.getContext())) {
            binding.getRoot().setVisibility(View.GONE);
            binding.getRoot().setPadding(0, 0, 0, 0);
            binding.getRoot().getLayoutParams().height = 0;
        } else {
            binding.getRoot().setVisibility(View.VISIBLE);
            binding.getRoot().setPadding(0, (int) DimenUtils.dpToPx(16), 0, (int) DimenUtils.dpToPx(25));
            binding.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }
}
