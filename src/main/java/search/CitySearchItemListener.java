package search;

import adapter.SearchResultAdapter;
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase;
import forecast.LocationInfo;

/**
 * A tapped search result is added as a saved city, through the screen's network, limit and
 * duplicate checks.
 */
public final class CitySearchItemListener implements SearchResultAdapter.OnItemClickListener {
    public final ActivityCitiesSearchBase activity;

    public CitySearchItemListener(ActivityCitiesSearchBase activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(LocationInfo city, int position) {
        activity.addCity(city);
    }
}
