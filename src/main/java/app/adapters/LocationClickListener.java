/*
 * Handles a tap on a location row: it finds the report's current index by city id through the
 * holder's adapter and passes the report and index to the activity behind dragListener, doing
 * nothing if no dragListener is set. The index is looked up at click time, so it follows list
 * changes made after binding.
 */
package app.adapters;

import android.view.View;

import fenvaro.lib.weather.weather_data.WeatherReport;

public final class LocationClickListener implements View.OnClickListener {

    public final LocationManageAdapter.LocationViewHolder holder;
    public final WeatherReport location;

    public LocationClickListener(LocationManageAdapter.LocationViewHolder holder, WeatherReport weatherReport) {
        this.holder = holder;
        this.location = weatherReport;
    }

    @Override
    public final void onClick(View view) {
        LocationManageAdapter adapter = this.holder.getAdapter();
        if (adapter.dragListener != null) {
            // Returns -1 if the id is no longer in the list.
            int index = adapter.indexOfCityId(this.location.locationInfo.id);
            adapter.dragListener.activity.selectCityAndFinish(this.location, index);
        }
    }
}
