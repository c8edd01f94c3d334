package com.fenvaro.weather.base.ui.map_select_city.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/** The map on which a city is picked by its place; a marker shows the place picked. */
public class CityLocationMapView extends FrameLayout {
    public GoogleMap map;
    public Marker marker;

    public CityLocationMapView(Context context) {
        super(context);
    }

    public CityLocationMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts the marker of view at latLng. */
    public static void showLocation(CityLocationMapView view, LatLng latLng) {
        if (view.map == null) {
            return;
        }
        if (view.marker == null) {
            view.marker = view.map.addMarker(new MarkerOptions().position(latLng));
        } else {
            view.marker.setPosition(latLng);
        }
    }

    /**
     * The locate button: the device's last known place is marked and the camera moved there at
     * zoom level 10. Without a place the map stays where it is.
     */
    @SuppressLint("MissingPermission")
    public static void handleLocateClick(CityLocationMapView view) {
        try {
            LocationServices.getFusedLocationProviderClient(view.getContext()).getLastLocation()
                    .addOnCompleteListener(task -> {
                        Location location = task.isSuccessful() ? task.getResult() : null;
                        if (location != null && view.map != null) {
                            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                            showLocation(view, latLng);
                            view.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10.0f));
                        }
                    });
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
