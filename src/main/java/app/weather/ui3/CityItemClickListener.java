package app.weather.ui3;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.weather.holder.CitySelectionHolder;
import fenvaro.lib.weather.model.LocalizedName;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import forecast.LocationInfo;

/**
 * A name picked in the city name dialog becomes the city's name (its local form when it has one)
 * and the cities are saved.
 */
public final class CityItemClickListener implements DialogInterface.OnClickListener {
    public final LocationInfo location;
    public final ArrayList<LocalizedName> names;
    public final CitySelectionHolder selection;

    public CityItemClickListener(LocationInfo location, ArrayList<LocalizedName> names, CitySelectionHolder selection) {
        this.location = location;
        this.names = names;
        this.selection = selection;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        selection.index = which;
        LocalizedName name = names.get(which);
        String picked = name.localName != null ? name.localName : name.name;
        if (picked != null) {
            location.name = picked;
            WeatherDataManager.saveCities();
        }
        dialog.dismiss();
    }
}
