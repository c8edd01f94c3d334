/*
 * Shows the earthquake card for a city through the shared RadarHelper instance. initViews attaches
 * the card's layout to it, and each bindData binds that layout to the city id from the report,
 * colours it, fades it in and hides the progress bar.
 */
package app.weather.holder;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.listener.ActionClickListener;
import citydata.CityWeatherBuilder;

import com.fenvaro.weather.R;
import com.fenvaro.weather.databinding.LayoutMainHolderEarthQuakeBinding;

import fenvaro.lib.weather.weather_data.WeatherReport;

import forecast.LocationInfo;

import radar.RadarHelper;
import viewstyle.ViewStyler;

public final class EarthQuakeHolder extends BaseMainHolder<LayoutMainHolderEarthQuakeBinding> {

    public EarthQuakeHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void initViews() {
        binding.holderTitle.itemTitle.setText(itemView.getResources().getString(R.string.earth_quake));
        binding.holderTitle.itemTitle.setAlpha(0.8f);
        binding.holderTitle.itemSubTitle.setText(itemView.getContext().getString(R.string.more_info));

        binding.holderTitle.itemSubTitle.setOnClickListener(new ActionClickListener(17, this));
        // Attaching happens once per holder; bindData only rebinds this same layout to each new
        // city.
        RadarHelper.instance.attach(binding.earthQuakeLayout);

    }

    @Override
    public void bindData(CityWeatherBuilder item) {
        // A null item or report skips the bind and keeps the layout and progress bar as they were.
        if (item == null) {
            return;
        }
        WeatherReport report = item.getWeatherReport();
        if (report == null) {
            return;
        }

        this.item = item;
        LocationInfo cityInfo = report.location;
        RadarHelper.instance.bind(binding.earthQuakeLayout, cityInfo.id);

        ViewStyler.setColor(binding.earthQuakeLayout, -1);
        binding.earthQuakeLayout.animate()
                .alpha(1f).setDuration(300).start();
        binding.earthQuakePb.setVisibility(View.GONE);
    }
}
