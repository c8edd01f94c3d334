package jpcities;

import com.fenvaro.weather.base.ui.jp_cities.JpCityListSelectView;

/**
 * Colors and sizes of the Japanese city picker's rows; apply() shows the view with them.
 */
public final class CityListStyle {
    public final JpCityListSelectView view;
    public int titleColor = 0xFF000000;
    public int subtitleColor = 0xFF808080;
    /** Text size, in sp, of the index letters beside the list. */
    public int sideBarTextSize = 12;

    public CityListStyle(JpCityListSelectView view) {
        this.view = view;
    }

    /** Rebinds the picker's rows with the current values. */
    public void apply() {
        view.refresh();
    }
}
