package app.weather.ui2;

import com.quavitia.weather.smart.view.tips.ComprehensiveTipsHorizonalView;

import functions.Supplier;

import app.settings2.SettingsRepository;

/**
 * Click handler for the horoscope tip.
 */
public final class HoroscopeTipClickHandler implements Supplier {

    public final ComprehensiveTipsItem owner;
    public final ComprehensiveTipsHorizonalView.OnHoroscopeClickListener listener;

    public HoroscopeTipClickHandler(
            ComprehensiveTipsItem owner,
            ComprehensiveTipsHorizonalView.OnHoroscopeClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * Forwards the click only when the "setting_horoscope" setting is enabled. It always returns
     * null.
     */
    @Override
    public final Object invoke() {
        if (SettingsRepository.isEnabled("setting_horoscope")) {
            listener.onHoroscopeClick();
        }
        return null;
    }
}
