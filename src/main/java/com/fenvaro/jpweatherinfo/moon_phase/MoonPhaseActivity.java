package com.fenvaro.jpweatherinfo.moon_phase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvaro.jpweatherinfo.bean.CityInfo;
import com.fenvaro.jpweatherinfo.databinding.BaseCpActivityMoonPhaseBinding;

import app.astro.AstroInfoLoader;
import app.clicks.ActionClickListener;
import app.clicks.WeatherActionClickListener;
import app.moon.adapter.MoonInfoAdapter;
import app.moon.adapter.MoonWeekTitleAdapter;
import app.moon.calendar.MoonCalendarController;
import calendar.MoonCalendarBuilder;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The moon at a place and time passed in the extras (see {@link #getActionIntent}): its phase
 * drawn at that time, in the place's time zone, its age, distance, altitude, azimuth and light,
 * under a twinkling sky; the calendar button shows the month calendar, the menu a time picker.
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
    /** The moon's values at the time shown, the rows of the info list. */
    public final AstroInfoLoader astroInfoLoader = new AstroInfoLoader();
    public final MoonInfoAdapter infoAdapter = new MoonInfoAdapter();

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
        binding.ivMoonFunList.setOnClickListener(new WeatherActionClickListener(2, this));
        binding.viewMenuMoreHolder.setOnClickListener(new ActionClickListener(2, this));
        infoAdapter.data = astroInfoLoader.rows;
        showTime(time);
        binding.rvMoonInfo.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMoonInfo.setAdapter(infoAdapter);

        // The calendar's week titles: the days of its first week.
        MoonWeekTitleAdapter weekTitleAdapter = new MoonWeekTitleAdapter();
        weekTitleAdapter.data = new MoonCalendarBuilder(timeZone).buildMonth(time).subList(0, 7);
        binding.divCalendar.rvWeekTitle.setLayoutManager(new GridLayoutManager(this, 7));
        binding.divCalendar.rvWeekTitle.setAdapter(weekTitleAdapter);
    }

    /** Shows the moon at the time, with the time in the place's zone, and its values then. */
    public void showTime(long time) {
        binding.divMoon.setTime(time, timeZone);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        format.setTimeZone(timeZone);
        binding.tvMoonTime.setText(format.format(time));
        CityInfo city = CityInfo.createCityInfo(latitude, longitude, time, timeZone);
        AstroInfoLoader.fillLocalTime(city, time);
        astroInfoLoader.loadAstroInfo(this, city);
        infoAdapter.notifyItemRangeChanged(0, astroInfoLoader.rows.size(), "time");
    }
}
