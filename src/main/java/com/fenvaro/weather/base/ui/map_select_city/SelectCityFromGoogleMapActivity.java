/*
 * Forwards each Activity lifecycle call to the embedded MapView. A tap or marker click records the
 * place and enables the confirm button. Confirming disables the button and hands the place to
 * saveCity. saveCity builds a LocationInfo on a pool thread and passes it to ReportManager.create,
 * with this activity as its listener. onSucceed returns the caller's result code and ends the
 * screen. onFailed and onCancel re-enable the button so the user can try again.
 */
package com.fenvaro.weather.base.ui.map_select_city;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.base.ui.map_select_city.location.CityLocationMapView;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import app.weather.ui.AppExecutors;
import fenvaro.lib.weather.weather_data.ReportManager;
import fenvaro.lib.weather.weather_data.WeatherApi;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;
import forecast.LocationInfo;

/**
 * Picks a city by its place: a tap on the map (or the locate button, the device's place) puts the
 * marker there; confirming saves the city at the marker, named by the geocoder (else by its
 * coordinates), and ends the screen with the result code the caller gave, as a city added.
 */
public class SelectCityFromGoogleMapActivity extends AppCompatActivity implements ReportManager.UpdateListener {
    /**
     * The intent extra that carries the code onSucceed passes to setResult; when it is absent,
     * RESULT_OK is used.
     */
    public static final String EXTRA_RESULT_CODE = "result_code";
    /** Flags of the update started for the city saved: its forecasts. */
    private static final int UPDATE_FLAGS = 8;

    public CityLocationMapView mapView;
    public MapView googleMapView;
    public View confirmButton;
    /**
     * The last place picked; null until a tap, a marker click or a confirm with a marker present.
     */
    public LatLng picked;
    public int resultCode;

    public static void startAction(Activity activity, int requestCode, int resultCode) {
        Intent intent = new Intent(activity, SelectCityFromGoogleMapActivity.class);
        intent.putExtra(EXTRA_RESULT_CODE, resultCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city_from_map);
        resultCode = getIntent().getIntExtra(EXTRA_RESULT_CODE, RESULT_OK);
        mapView = findViewById(R.id.city_location_map);
        googleMapView = findViewById(R.id.select_city_map);
        confirmButton = findViewById(R.id.select_city_confirm);
        // The MapView needs onCreate with the saved state before getMapAsync and the lifecycle
        // forwarding below.
        googleMapView.onCreate(savedInstanceState);
        // The map arrives asynchronously, so taps do nothing until this callback has stored it and
        // set the listeners.
        googleMapView.getMapAsync(map -> {
            mapView.map = map;
            map.setOnMapClickListener(this::pick);
            map.setOnMarkerClickListener(marker -> {
                pick(marker.getPosition());
                // Returning false keeps the map's default marker handling after the pick.
                return false;
            });
        });
        findViewById(R.id.select_city_locate).setOnClickListener(v -> CityLocationMapView.handleLocateClick(mapView));
        confirmButton.setOnClickListener(v -> {
            // When a marker exists, its position wins over the last tap.
            if (mapView.marker != null) {
                picked = mapView.marker.getPosition();
            }
            if (picked != null) {
                // Disabled so a second tap cannot start another save while one runs.
                confirmButton.setEnabled(false);
                saveCity(picked);
            }
        });
    }

    /** Marks latLng as the place picked. */
    public void pick(LatLng latLng) {
        picked = latLng;
        CityLocationMapView.showLocation(mapView, latLng);
        confirmButton.setEnabled(true);
    }

    /**
     * Asks the weather server for the place's time zone and names the place on a pool thread (the
     * geocoder may ask the network), then saves it; without the server's answer nothing is saved.
     */
    public void saveCity(LatLng latLng) {
        AppExecutors executors = AppExecutors.getInstance();
        executors.fixedThreadPool.execute(() -> {
            LocationInfo city = new LocationInfo();
            city.latitude = latLng.latitude;
            city.longitude = latLng.longitude;
            city.key = LocationInfo.keyOf(city.latitude, city.longitude);
            // Masking the sign bit keeps the id non-negative; a hash of -5 gives 2147483643.
            city.id = city.key.hashCode() & 0x7fffffff;
            try {
                city.timeZone = WeatherApi.timeZoneAt(WeatherDataManager.getServerUrl(), city.latitude, city.longitude);
            } catch (IOException e) {
                e.printStackTrace();
                // The failure is posted to the main thread because onFailed changes the button.
                executors.mainExecutor.execute(() -> onFailed(city));
                return;
            }
            // Fallback name. For example, 35.6812, 139.7671 gives "35.68, 139.77"; Locale.US keeps
            // the decimal point.
            city.name = String.format(Locale.US, "%.2f, %.2f", city.latitude, city.longitude);
            if (Geocoder.isPresent()) {
                try {
                    List<Address> addresses = new Geocoder(this).getFromLocation(city.latitude, city.longitude, 1);
                    // Only a non-null locality replaces the name, and the country is set only in
                    // that case.
                    if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                        city.name = addresses.get(0).getLocality();
                        city.country = addresses.get(0).getCountryCode();
                    }
                } catch (IOException e) {
                    // A geocoder error keeps the coordinate name, and the city is still saved.
                    e.printStackTrace();
                }
            }
            ReportManager.create(city, null, false, true, UPDATE_FLAGS, this);
        });
    }

    @Override
    public void onSucceed(LocationInfo city, WeatherReport report) {
        // The code the caller passed to startAction tells it that a city was added.
        setResult(resultCode);
        finish();
    }

    @Override
    public void onFailed(LocationInfo city) {
        confirmButton.setEnabled(true);
    }

    @Override
    public void onCancel(LocationInfo city) {
        confirmButton.setEnabled(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        googleMapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleMapView.onResume();
    }

    @Override
    protected void onPause() {
        // Pause and the calls after it reach the MapView before the activity's own teardown.
        googleMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        googleMapView.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        googleMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        googleMapView.onLowMemory();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        googleMapView.onSaveInstanceState(outState);
    }
}
