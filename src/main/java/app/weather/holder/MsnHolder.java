/*
 * Hosts the radar map card. initViews attaches the shared RadarHelper.instance to the card's
 * layout, hides the map's fullscreen button and wires clicks on the map layer and the subtitle.
 * bindData then points that same layout at the bound location's id.
 */
package app.weather.holder;

import app.clicks.ActionClickListener2;
import app.ui.dispatch.ClickDispatcher;
import forecast.LocationInfo;
import citydata.CityWeatherBuilder;
import radar.RadarHelper;

import android.graphics.Paint;
import android.view.View;

import com.fenvaro.weather.R;
import com.fenvaro.weather.databinding.LayoutMainHolderMsnBinding;

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._MsnRadarMapWebView;
import fenvaro.lib.weather.weather_data.WeatherReport;

public final class MsnHolder extends BaseMainHolder<LayoutMainHolderMsnBinding> {
    /**
     * Looked up inside msnLayout during initViews, so it stays null until initViews has run.
     */
    public _MsnRadarMapWebView radarMapView;

    protected MsnHolder() {
        super(null);
    }

    @Override
    public final void initViews() {
        binding.holderTitle.itemTitle.setText(itemView.getResources().getString(R.string.dashboard_box_msn));
        binding.holderTitle.itemTitle.setAlpha(0.8F);
        binding.holderTitle.itemSubTitle.setText(itemView.getContext().getString(R.string.max30456));
        binding.holderTitle.itemSubTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.holderTitle.itemSubTitle.getPaint().setAntiAlias(true);
        binding.holderTitle.itemSubTitle.setAllCaps(true);
        RadarHelper.instance.attach(binding.msnLayout);
        radarMapView = binding.msnLayout.findViewById(R.id.map_view);
        radarMapView.setFullscreenBtnVisible(false);
        // If map_layer is not found, setOnClickListener throws and the catch only prints the
        // trace, so the subtitle listener below is still set.
        try {
            View fullRadar = binding.msnLayout.findViewById(R.id.map_layer);
            fullRadar.setOnClickListener(new ActionClickListener2(16, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.holderTitle.itemSubTitle.setOnClickListener(new ClickDispatcher(13, this));
    }

    @Override
    public final void bindData(CityWeatherBuilder item) {
        if (item == null) {
            return;
        }
        WeatherReport weatherReport = item.getWeatherReport();
        // With no report, the radar keeps whatever it last showed and this.item is not updated.
        if (weatherReport == null) {
            return;
        }
        this.item = item;
        LocationInfo locationInfo = weatherReport.locationInfo;
        RadarHelper.instance.bind(binding.msnLayout, locationInfo.id);
    }

}
