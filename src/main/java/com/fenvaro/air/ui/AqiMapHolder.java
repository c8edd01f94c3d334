package com.fenvaro.air.ui;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.fenvaro.weather.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashSet;

import app.aqi.AqiMapData;
import app.callbacks.MultiCallback;
import app.clicks.ActionClickListener2;
import app.clicks.DispatchClickListener;
import app.clicks.DispatchClickListener2;
import app.clicks.ResponseCallback;
import app.clicks.ToggleClickListener;
import app.clicks.WeatherSettingsClickListener;
import app.ui.dispatch.ClickDispatcher;
import app.ui.listener.SwitchClickListener;
import com.fenvaro.air.service.AirService;
import prefs.PrefsHelper;

/**
 * The air quality map card: the stations around (latitude, longitude) drawn as markers on a
 * Google map, a panel that folds open under an arrow, the "tips_air_level" box, two map types
 * and an info dialog.
 */
public class AqiMapHolder extends FrameLayout {
    public double latitude = -1;
    public double longitude = -1;
    public boolean isLight;
    public boolean isExpanded;
    public View expandLayout;
    public View expandArrow;
    public CheckBox tipsCheckBox;
    /** The two map types; the checked one is the type shown. */
    public CompoundButton firstOptionBox;
    public CompoundButton secondOptionBox;
    /** The views shared with the full map screen's transition. */
    public View firstSharedView;
    public View secondSharedView;
    public View thirdSharedView;
    public MapView mapView;
    public GoogleMap map;
    /** The ids of the stations that have a marker on the map. */
    public final HashSet<Integer> loadedIds = new HashSet<>();
    public AqiMapData currentData;
    public Dialog loadingDialog;
    public Dialog infoDialog;
    /** Told of new map data (ResponseCallback); the holder draws it. */
    public DataListener listener = this::loadData;

    /** Hears of the map data that a request brought. */
    public interface DataListener {
        void onDataLoaded(AqiMapData data);
    }

    public AqiMapHolder(Context context) {
        super(context);
    }

    public AqiMapHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the map card for the place: inflates its views, sets their clicks, starts the map and
     * asks the weather server for the stations around the place.
     */
    public void bind(double latitude, double longitude, boolean isLight) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.isLight = isLight;
        LayoutInflater.from(getContext()).inflate(R.layout.layout_aqi_map, this, true);
        expandLayout = findViewById(R.id.aqi_map_expand_layout);
        expandArrow = findViewById(R.id.aqi_map_expand_arrow);
        tipsCheckBox = findViewById(R.id.aqi_map_tips);
        firstOptionBox = findViewById(R.id.aqi_map_first);
        secondOptionBox = findViewById(R.id.aqi_map_second);
        firstSharedView = findViewById(R.id.aqi_map_frame);
        secondSharedView = findViewById(R.id.aqi_map_title);
        thirdSharedView = findViewById(R.id.aqi_map_info);
        mapView = findViewById(R.id.aqi_map_view);
        updateTipsCheck(tipsCheckBox);
        boolean second = PrefsHelper.getInt(getContext(), "air_map_type", 0) == 1;
        firstOptionBox.setChecked(!second);
        secondOptionBox.setChecked(second);
        setClicks();
        mapView.onCreate(null);
        mapView.getMapAsync(googleMap -> {
            map = googleMap;
            updateMapStyle();
        });
        ((AirService) new MultiCallback(0).owner).aqiMap(latitude, longitude).enqueue(new ResponseCallback(this));
    }

    /** The card's clicks: expand, tips, the two map types, info, recentre and the full screen map. */
    public void setClicks() {
        findViewById(R.id.aqi_map_expand_arrow).setOnClickListener(new SwitchClickListener(2, this));
        findViewById(R.id.aqi_map_tips_row).setOnClickListener(new ToggleClickListener(1, this));
        findViewById(R.id.aqi_map_first_row).setOnClickListener(new DispatchClickListener(1, this));
        findViewById(R.id.aqi_map_second_row).setOnClickListener(new DispatchClickListener2(1, this));
        findViewById(R.id.aqi_map_info).setOnClickListener(new WeatherSettingsClickListener(1, this));
        findViewById(R.id.aqi_map_locate).setOnClickListener(new ActionClickListener2(0, this));
        findViewById(R.id.aqi_map_full).setOnClickListener(new ClickDispatcher(1, this));
    }

    /** Adds a marker for each station of data that has none yet. */
    public void loadData(AqiMapData data) {
        currentData = data;
        if (map == null || data == null) {
            return;
        }
        for (AqiMapData.Station station : data.stations) {
            if (loadedIds.add(station.id)) {
                map.addMarker(new MarkerOptions()
                        .position(new LatLng(station.latitude, station.longitude))
                        .title(String.valueOf(station.aqi)));
            }
        }
    }

    /** Shows the map type of the checked option and draws the stations again. */
    public void updateMapStyle() {
        if (map == null) {
            return;
        }
        boolean second = secondOptionBox != null && secondOptionBox.isChecked();
        map.setMapType(second ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_NORMAL);
        map.clear();
        loadedIds.clear();
        loadData(currentData);
    }

    /** Checks box as the "tips_air_level" setting says. */
    public void updateTipsCheck(CheckBox box) {
        box.setChecked(PrefsHelper.getBoolean(getContext(), "tips_air_level", false));
    }

    /** Builds the dialog that explains the AQI of the map. */
    public void createInfoDialog() {
        infoDialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.air_quality)
                .setMessage(getInfoText())
                .create();
    }

    public void updateInfoDialog() {
        if (infoDialog instanceof AlertDialog) {
            ((AlertDialog) infoDialog).setMessage(getInfoText());
        }
    }

    /** The number of stations shown, after the AQI label. */
    public final String getInfoText() {
        int count = currentData == null ? 0 : currentData.stations.size();
        return getContext().getString(R.string.air_quality_aqi) + ": " + count;
    }
}
