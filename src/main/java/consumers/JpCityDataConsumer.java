package consumers;

import java.util.ArrayList;

import com.fenvaro.weather.base.ui.jp_cities.JpCityListSelectView;

import jpcities.JpCityItem;

/** Gives the loaded Japanese cities to the picker, on the main thread. */
public final class JpCityDataConsumer {
    public final JpCityListSelectView view;

    public JpCityDataConsumer(JpCityListSelectView view) {
        this.view = view;
    }

    public void accept(ArrayList<JpCityItem> cities) {
        view.cityData = cities;
        view.reset();
    }
}
