package adapter;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherCurrentBase;

/**
 * The current conditions' details in the grid style of the current-weather base screen: the same
 * cells as the list, laid out by the screen's grid layout manager.
 */
public final class CurrentGridAdapter extends CurrentLinearAdapter {
    public CurrentGridAdapter(ActivityWeatherCurrentBase activity) {
        super(activity);
    }
}
