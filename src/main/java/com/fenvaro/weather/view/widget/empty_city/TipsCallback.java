package com.fenvaro.weather.view.widget.empty_city;

/** Links the rows of suggested cities to the view that shows them. */
public class TipsCallback {
    public final EmptyCityTipsView view;

    public TipsCallback(EmptyCityTipsView view) {
        this.view = view;
    }
}
