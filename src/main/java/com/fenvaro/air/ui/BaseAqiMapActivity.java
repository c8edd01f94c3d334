package com.fenvaro.air.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The air-quality map screen: an AqiMapHolder filling the window. The AQI card opens it with the
 * extras "LAT", "LNG" (double) and "isLight" (boolean).
 */
public class BaseAqiMapActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new AqiMapHolder(this));
    }
}
