package fenvaro.lib.weather.weather_data;

import androidx.lifecycle.MutableLiveData;

/**
 * Changes of the saved cities for the screens that list them.
 */
public final class WeatherRepository {

    /** A change of the saved list; type -1 is a change the list screens ignore. */
    public static final class DataChange {
        public final int type;

        public DataChange(int type) {
            this.type = type;
        }
    }

    /** Posted whenever the saved list or one of its reports changed. */
    public static final MutableLiveData<DataChange> dataChanged = new MutableLiveData<>();

    private WeatherRepository() {
    }
}
