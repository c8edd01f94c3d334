package refresh;

import android.content.Context;

import app.weather.ui.PrefsCache;
import events.ListenerRegistry;

/**
 * Makes a changed display setting take effect outside the settings screen: cached values are
 * dropped and the registered plugins (widgets, notification) are asked to redraw.
 */
public final class WeatherRefresher {

    private WeatherRefresher() {
    }

    /** After "setting_temperature_unit" was stored: the cached unit is read again. */
    public static void applyTemperatureUnit(Context context) {
        PrefsCache.Holder.INSTANCE.values.remove("setting_temperature_unit");
        ListenerRegistry.refresh();
    }

    /** After "setting_date_format" was stored; the formats read it anew each time. */
    public static void applyDateFormat(Context context) {
        ListenerRegistry.refresh();
    }
}
