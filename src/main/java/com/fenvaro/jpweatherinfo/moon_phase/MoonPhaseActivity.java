package com.fenvaro.jpweatherinfo.moon_phase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvaro.jpweatherinfo.databinding.BaseCpActivityMoonPhaseBinding;

import app.moon.calendar.MoonCalendarController;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The moon at a place and time passed in the extras (see {@link #getActionIntent}): its phase
 * drawn at that time, in the place's time zone.
 */
public class MoonPhaseActivity extends AppCompatActivity {

    public static final String KEY_LAT = "key_lat";
    public static final String KEY_LONGITUDE = "key_lon";
    public static final String KEY_TIME = "key_time";
    public static final String KEY_TIME_ZONE = "key_zone";

    public BaseCpActivityMoonPhaseBinding binding;
    public double latitude;
    public double longitude;
    public TimeZone timeZone;
    /** The calendar panel's pages; the calendar button fills it. */
    public final MoonCalendarController calendarController = new MoonCalendarController();

    /** The intent that opens the moon of the place at the time; a null zone means the device's. */
    public static Intent getActionIntent(Context context, double latitude, double longitude, long timeMillis, TimeZone timeZone) {
        Intent intent = new Intent(context, MoonPhaseActivity.class);
        intent.putExtra(KEY_LAT, latitude);
        intent.putExtra(KEY_LONGITUDE, longitude);
        intent.putExtra(KEY_TIME, timeMillis);
        intent.putExtra(KEY_TIME_ZONE, timeZone == null ? null : timeZone.getID());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BaseCpActivityMoonPhaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        latitude = intent.getDoubleExtra(KEY_LAT, 0);
        longitude = intent.getDoubleExtra(KEY_LONGITUDE, 0);
        String zoneId = intent.getStringExtra(KEY_TIME_ZONE);
        timeZone = zoneId != null ? TimeZone.getTimeZone(zoneId) : TimeZone.getDefault();
        long time = intent.getLongExtra(KEY_TIME, System.currentTimeMillis());

        binding.ivBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        showTime(time);
    }

    /** Shows the moon at the time, with the time in the place's zone. */
    public void showTime(long time) {
        binding.divMoon.setTime(time, timeZone);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        format.setTimeZone(timeZone);
        binding.tvMoonTime.setText(format.format(time));
    }
}
