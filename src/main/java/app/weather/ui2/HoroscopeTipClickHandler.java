/*
 * Acts as a no-argument callback for a tips item. When invoked, it forwards a horoscope click to
 * the stored listener, but only while the "setting_horoscope" flag is enabled.
 */
package app.weather.ui2;

import weather.tips.item.IAlarmRequestCompleteCallback;

import kotlin.jvm.functions.Function0;

import app.settings2.SettingsRepository;

public final class HoroscopeTipClickHandler implements Function0<Object> {

    public final ComprehensiveTipsItem owner;
    public final IAlarmRequestCompleteCallback listener;

    public HoroscopeTipClickHandler(
            ComprehensiveTipsItem owner,
            IAlarmRequestCompleteCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // When the flag is off the click is dropped, and the result is null either way.
        if (SettingsRepository.INSTANCE.isEnabled("setting_horoscope")) {
            listener.onHoroscopeClick();
        }
        return null;
    }
}
