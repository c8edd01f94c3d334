/*
 * Pairs a MainHolder with a WeatherReport in two final fields set once by the constructor, adding
 * no behaviour to TipsListener.
 */
package app.weather.holder;

import fenvaro.lib.weather.weather_data.WeatherReport;

import weather.tips.TipsListener;

public final class CardDataEvent extends TipsListener {

    public final MainHolder callback;
    public final WeatherReport weather;

    public CardDataEvent(MainHolder callback, WeatherReport weather) {
        this.callback = callback;
        this.weather = weather;
    }
}
