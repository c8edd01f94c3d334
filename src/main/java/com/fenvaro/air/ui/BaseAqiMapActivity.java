package com.fenvaro.air.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The air-quality map screen: an AqiFullMapHolder filling the window. The AQI card opens it with
 * the extras "LAT", "LNG" (double) and "isLight" (boolean).
 */
public class BaseAqiMapActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AqiFullMapHolder holder = new AqiFullMapHolder(this);
        setContentView(holder);
        holder.bind(getIntent().getDoubleExtra("LAT", -1), getIntent().getDoubleExtra("LNG", -1), getIntent().getBooleanExtra("isLight", false));
    }
}
