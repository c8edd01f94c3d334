/*
 * Adapter for the manage-locations list. Each row shows one WeatherReport from the base class's
 * cities list: name, current-location marker, temperature, icon, animation, description,
 * background, and the notice and remove controls. Full binds go through the two-argument
 * onBindViewHolder of BaseLocationAdapter. String payloads let callers refresh only the controls
 * or only the temperature. LocationViewHolder.bind fills a row and attaches fresh click listeners.
 * updateControls applies the base class's isEditMode and the notify-city id from AppSettings, and
 * it runs at the end of every full bind as well as for control payloads.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.databinding.LayoutManageLocationItemBinding;
import com.fenvaro.weather.ui.activity.ActivityWeatherManage;

import app.weather.ui4.WeatherAnimations;
import app.manage.BaseLocationAdapter;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;
import common.RemoveClickListener;
import fenvaro.lib.weather.weather_data.WeatherReport;
import app.weather.ui.AppSettings;
import dimen.DimenUtils;
import app.weather.ui.TemperatureFormat;
import app.weather.ui.ThemeUtils;
import app.weather.ui.WeatherCodeUtil;
import citydata.CityWeatherBuilder;
import fenvaro.alert.ui.MultiClickListener;
import forecast.HourlyForecast;
import forecast.LocationInfo;
import app.weather.util.ListUtils;
import app.weather.util.WeatherUtils;

import java.util.List;

public final class LocationManageAdapter extends BaseLocationAdapter {

    /**
     * Made from the activity in the constructor and reused by onCreateViewHolder for every row.
     */
    public final LayoutInflater inflater;
    /** Told when a dragged row is dropped. */
    public ActivityWeatherManageBase.DragListener dragListener;

    public LocationManageAdapter(ActivityWeatherManage activity) {
        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        DimenUtils.dpToPx(20.0f);
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Linear scan returning the first index whose report has this id. Null entries are skipped and
     * -1 means not found, so with duplicate ids the earlier row wins.
     */
    public final int indexOfCityId(int cityid) {
        for (int i = 0; i < this.cities.size(); i++) {
            WeatherReport weatherReport = (WeatherReport) this.cities.get(i);
            if ((weatherReport != null) && (weatherReport.locationInfo.id == cityid)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    //  partial update of an item, selected by the first payload
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Only the first payload is read, and an unknown value leaves the row unchanged. With no
        // payloads the row is fully rebound instead.
        LocationViewHolder locationViewHolder = (LocationViewHolder) holder;
        if (ListUtils.isEmpty(payloads)) {
            onBindViewHolder(locationViewHolder, position);
            return;
        }
        // SWITCH_MODE and REFRESH_NOTICE both run updateControls, which resets edit-button
        // visibility and the notice state together.
        if ("SWITCH_MODE".equals(payloads.get(0))) {
            //  show / hide Notice and Delete buttons, and Notice flag
            locationViewHolder.updateControls(position);
        } else if ("REFRESH_NOTICE".equals(payloads.get(0))) {
            //  show / hide Notice flag
            locationViewHolder.updateControls(position);
        } else if ("REFRESH_TEMP".equals(payloads.get(0))) {
            LayoutManageLocationItemBinding binding = locationViewHolder.binding;
            // bind caches the shown temperature in the tag, so this branch only reformats it, for
            // example after a unit change. A null tag, set when the row had no hourly data, makes
            // it read the report again; if there is still no data, the text stays unchanged.
            if (binding.itemCityTemp.getTag() != null) {
                double temperature = (Double) binding.itemCityTemp.getTag();
                binding.itemCityTemp.setText(TemperatureFormat.formatTemperature(temperature));
            } else {
                List hourly = ((WeatherReport) this.cities.get(position)).getHourlyList();
                hourly = WeatherUtils.trimToUpcoming(hourly);

                if (!ListUtils.isEmpty(hourly)) {
                    HourlyForecast forecast = ((HourlyForecast) hourly.get(0));
                    binding.itemCityTemp.setText(TemperatureFormat.formatTemperature(forecast.temperature));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate =
            this.inflater.inflate(R.layout.layout_manage_location_item, viewGroup, false);
        return new LocationViewHolder(inflate);
    }

    /**
    * LocationViewHolder
    */
    public final class LocationViewHolder extends BaseLocationAdapter.BaseLocationHolder {

        public final LayoutManageLocationItemBinding binding;

        public LocationViewHolder(View view) {
            super(view);
            this.binding = LayoutManageLocationItemBinding.bind(view);
        }

        /**
         * Gives click listeners a path from the holder back to this adapter instance.
         */
        public final LocationManageAdapter getAdapter() {
            return LocationManageAdapter.this;
        }

        @Override
        public final void bind(int position) {
            // A null report returns early and leaves whatever this recycled view showed before.
            WeatherReport weatherReport = (WeatherReport) cities.get(position);
            if (weatherReport == null) return;

            LocationInfo note = weatherReport.locationInfo;
            LayoutManageLocationItemBinding binding = this.binding;

            if (note.id == AppSettings.getNotifyCityId()) {
                binding.itemNoticeBtn.setImageResource(2131689501);
                binding.itemNoticeIcon.setVisibility(View.VISIBLE);
            } else {
                binding.itemNoticeBtn.setImageResource(2131689502);
                binding.itemNoticeIcon.setVisibility(View.GONE);
            }
            binding.itemCityName.setText(note.name);
            int i3 = note.isCurrentLocation ? View.VISIBLE : View.GONE;
            binding.itemLocationIcon.setVisibility(i3);

            // Only the first entry of the list returned by trimToUpcoming feeds the temperature,
            // icon, description and background.
            List hourly = WeatherUtils.trimToUpcoming(weatherReport.getHourlyList());

            if (!ListUtils.isEmpty(hourly)) {
                HourlyForecast forecast = ((HourlyForecast) hourly.get(0));

                //  temperature number
                binding.itemCityTemp.setText(TemperatureFormat.formatTemperature(forecast.temperature));
                // Cached for REFRESH_TEMP payloads, which reformat it without reading the report
                // again.
                binding.itemCityTemp.setTag(forecast.temperature);

                //  weather icon and description
                binding.itemWeatherIcon.setImageResource(forecast.iconRes);
                String animFileName = WeatherAnimations.getAnimationName(forecast.weatherCode);
                WeatherAnimations.showAnimation(binding.itemWeatherIcon, animFileName,
                    ThemeUtils.getTheme(binding.getRoot().getContext()));
                binding.itemCityDesc.setText(forecast.description);

                //  background
                // The builder finds the city's report by id and works out its part of the day.
                CityWeatherBuilder builder = new CityWeatherBuilder();
                builder.cityId = note.id;
                // Each theme value owns a block of 20 background slots. Example: theme 1 with icon
                // index 4 gives code 24.
                int code = builder.getTheme() * 20 + WeatherCodeUtil.getIconIndex(forecast.weatherCode);
                int res_bkg = WeatherAnimations.getBackgroundRes(code);
                binding.itemBackgroundImage.setImageResource(res_bkg);
            }
            else {  //  no hourly data for this location
                //  temperature number
                binding.itemCityTemp.setText("--");
                // A null tag tells REFRESH_TEMP to read the report instead of the cache.
                binding.itemCityTemp.setTag(null);

                //  weather icon and description
                binding.itemWeatherIcon.setImageResource(R.drawable.nav_weather_current_outline);
                // Clearing the text and background keeps a recycled row from showing another
                // city's data.
                binding.itemCityDesc.setText("");

                //  background
                binding.itemBackgroundImage.setImageDrawable(null);
            }

            //  Notice (notification) button of this item
            binding.itemNoticeBtn.setOnClickListener(
                new MultiClickListener(this, weatherReport, position) );

            // Listeners are replaced on every bind so each one carries this row's report. The
            // remove listener receives the holder, the value 1 and the report.
            binding.itemRemove.setOnClickListener(
                new RemoveClickListener(this, 1, weatherReport) );

            binding.viewItemCity.setOnClickListener(
                new LocationClickListener(this, weatherReport) );

            // Run last so control visibility and the notice icon match the current edit mode even
            // after a full rebind.
            this.updateControls(position);
        }

        //  updates the edit controls and the notice state of the item
        public final void updateControls(int position) {
            // Reads cities and isEditMode from the adapter on each call, so the result follows the
            // latest base-class state.
            BaseLocationAdapter adapter = LocationManageAdapter.this;
            WeatherReport weatherReport = (WeatherReport) adapter.cities.get(position);
            boolean isEditMode = adapter.isEditMode;
            LayoutManageLocationItemBinding binding = this.binding;

            // In edit mode the notice button shows, and remove hides for the located city or when
            // at most one city remains. Example: with two cities, one of them located, only the
            // other row offers remove.
            if (isEditMode) {
                binding.itemNoticeBtn.setVisibility(View.VISIBLE);
                if (weatherReport != null) {
                    //  the located city and the last remaining city cannot be removed
                    if (weatherReport.locationInfo.isCurrentLocation || adapter.cities.size() <= 1)
                        binding.itemRemove.setVisibility(View.GONE);
                    else
                        binding.itemRemove.setVisibility(View.VISIBLE);
                }
            }
            else { //  hidden in non-edit mode
                binding.itemRemove.setVisibility(View.GONE);
                binding.itemNoticeBtn.setVisibility(View.GONE);
            }

            // A null report leaves the notice button image and flag as they were.
            if (weatherReport != null) {
                if (weatherReport.locationInfo.id == AppSettings.getNotifyCityId()) {
                    binding.itemNoticeBtn.setImageResource(2131689501);
                    binding.itemNoticeIcon.setVisibility(View.VISIBLE);
                }
                else {
                    binding.itemNoticeBtn.setImageResource(2131689502);
                    binding.itemNoticeIcon.setVisibility(View.GONE);
                }
            }
        }
    }
}
