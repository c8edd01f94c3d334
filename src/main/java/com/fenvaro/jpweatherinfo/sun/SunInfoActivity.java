/*
 * Shows sunrise, sunset, twilight, golden-hour and blue-hour times for one place and day.
 * startAction puts the city name, coordinates, a timestamp and a time-zone ID into the Intent.
 * onCreate sets up the edge-to-edge layout and the click listeners, then calls initCity and then
 * updateSunInfoViews. initCity builds the CityInfo and moves both formats to the place's zone;
 * updateSunInfoViews runs SunInfoCalculator on it and fills the path view and text fields.
 * updateSunInfoViews returns early while cityInfo is null, so initCity must run first.
 */
package com.fenvaro.jpweatherinfo.sun;

import suninfo.CalendarClickListener;
import suninfo.SunInfoCalculator;
import suninfo.SunInfoData;
import suninfo.SunMovePathClickListener;

import app.clicks.WeatherActionClickListener;

import insets.WindowInsetsHandler;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.fenvaro.jpweatherinfo.bean.CityInfo;
import com.fenvaro.jpweatherinfo.databinding.BaseCpActivityLibrarySunInfoBinding;
import com.fenvaro.jpweatherinfo.databinding.BaseCpFragmentSunInfoBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class SunInfoActivity extends AppCompatActivity {

    /**
     * These extra keys are written by startAction and read back in onCreate and initCity, so both
     * sides must keep the same strings.
     */
    public static final String KEY_TIME_ZONE = "key_zone";
    public static final String KEY_TIME = "key_time";
    public static final String KEY_CITY_NAME = "city_name";
    public static final String KEY_LAT = "key_lat";
    public static final String KEY_LONGITUDE = "key_lon";
    public BaseCpActivityLibrarySunInfoBinding binding;
    public CityInfo cityInfo;
    /**
     * Prints the AM/PM marker and then a 12-hour time, as in "PM: 05:42"; initCity replaces its
     * zone with the place's zone.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("a: hh:mm", Locale.getDefault());


    public static void startAction(
            Context context,
            String cityName,
            double latitudeDeg,
            double longitudeDeg,
            long timestamp,
            TimeZone timeZone
    ) {
        Intent intent = new Intent(context, SunInfoActivity.class);
        intent.putExtra(KEY_TIME, timestamp);
        // The zone travels as its ID string, and a null zone is stored as a null extra, which
        // initCity turns into the device default.
        intent.putExtra(KEY_TIME_ZONE, timeZone == null ? null : timeZone.getID());
        intent.putExtra(KEY_LAT, latitudeDeg);
        intent.putExtra(KEY_LONGITUDE, longitudeDeg);
        intent.putExtra(KEY_CITY_NAME, cityName);
        context.startActivity(intent);
    }

    public String getTime(long timeInMilliSeconds) {
        // 0 and -1 stand for no value here and print "--", not a clock time near the epoch.
        if (timeInMilliSeconds == 0 || timeInMilliSeconds == -1) {
            return "--";
        } else {
            return timeFormat.format(timeInMilliSeconds);
        }
    }

    public final void initCity(long timeMillis) {
        cityInfo = new CityInfo();
        String timeZoneId = getIntent().getStringExtra(KEY_TIME_ZONE);
        // TimeZone.getTimeZone returns GMT for an unknown ID and never null, so the fallback below
        // only covers a missing extra.
        TimeZone timeZone = timeZoneId != null ? TimeZone.getTimeZone(timeZoneId) : null;
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }
        // Both formats must share this zone, or every shown time would be in the device's zone.
        timeFormat.setTimeZone(timeZone);
        dateTimeFormat.setTimeZone(timeZone);
        cityInfo.mLatitude = getIntent().getDoubleExtra(KEY_LAT, 51.15);
        cityInfo.mLongitude = getIntent().getDoubleExtra(KEY_LONGITUDE, -1.81);
        // The returned object carries the same coordinates, the time and the zone, and it is what
        // updateSunInfoViews reads.
        cityInfo = CityInfo.createCityInfo(
                getIntent().getDoubleExtra(KEY_LAT, 51.15),
                getIntent().getDoubleExtra(KEY_LONGITUDE, -1.81),
                timeMillis, timeZone
        );
    }

    /**
     * Declared after initCity, but field initializers run before the constructor, so it exists
     * when onCreate calls initCity.
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault());

    public SunInfoActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        // Content now draws behind the system bars; the insets are delivered to the
        // WindowInsetsHandler set on the root below.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        binding = BaseCpActivityLibrarySunInfoBinding.inflate(getLayoutInflater());
        ConstraintLayout mainView = binding.getRoot();
        WindowInsetsHandler insetsHandler = new WindowInsetsHandler(3, this);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsHandler);
        // Light status bar icons over the screen's dark background
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
        insetsController.setAppearanceLightStatusBars(false);
        // setNavigationBarContrastEnforced exists from API 29; turning it off removes the system
        // scrim behind a transparent navigation bar.
        if (Build.VERSION.SDK_INT >= 29) {
            getWindow().setNavigationBarContrastEnforced(false);
        }
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new WeatherActionClickListener(12, this));
        binding.includeInfoLayout.sunMovePathView.setOnClickListener(new SunMovePathClickListener(this));
        binding.ivCaledarSelect.setOnClickListener(new CalendarClickListener(this));
        // A missing timestamp falls back to the current time.
        long serviceTime = getIntent().getLongExtra(KEY_TIME, System.currentTimeMillis());
        String cityName = getIntent().getStringExtra(KEY_CITY_NAME);
        if (!TextUtils.isEmpty(cityName)) {
            binding.tvTitle.setText(cityName);
            binding.tvTitle.setSelected(true);
        }
        initCity(serviceTime);
        updateSunInfoViews();
        int childCount = binding.divAdLayout.getChildCount();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears whatever was added to the ad container.
        if (binding.divAdLayout.getChildCount() != 0) {
            binding.divAdLayout.removeAllViews();
        }
    }

    public final void updateSunInfoViews() {
        if (cityInfo == null) return;
        SunInfoData mSunInfoData = SunInfoCalculator.calculate(cityInfo);

        binding.includeInfoLayout.sunMovePathView.setSunInfo(mSunInfoData);

        BaseCpFragmentSunInfoBinding includeInfoLayout = binding.includeInfoLayout;
        includeInfoLayout.tvCurTime.setText(dateTimeFormat.format(mSunInfoData.cityInfo.localTime));

        includeInfoLayout.tvSunriseTime.setText(getTime(mSunInfoData.riseMillis));
        includeInfoLayout.tvSunsetTime.setText(getTime(mSunInfoData.setMillis));
        String daytime = getString(2131886857);
        String civil = getString(2131886855);

        // Morning block: the daytime label with civil dawn to sunrise, then the civil label with
        // nautical dawn to civil dawn.
        includeInfoLayout.tvCivilTime.setText(daytime + ": " + getTime(mSunInfoData.civilDawn) + " - " + getTime(mSunInfoData.riseMillis) + "\n"
                + civil + ": " + getTime(mSunInfoData.nauticalDawn) + " - " + getTime(mSunInfoData.civilDawn));

        // Evening block mirrors the morning: sunset to civil dusk, then civil dusk to nautical
        // dusk.
        includeInfoLayout.tvTwilightTime.setText(daytime + ": " + getTime(mSunInfoData.setMillis) + " - " + getTime(mSunInfoData.civilDusk) + "\n"
                + civil + ": " + getTime(mSunInfoData.civilDusk) + " - " + getTime(mSunInfoData.nauticalDusk));

        // Golden hour has two rows: sunrise to the end of the morning golden hour, then the start
        // of the evening golden hour to sunset.
        String es = getTime(mSunInfoData.riseMillis) +
                " - " +
                getTime(mSunInfoData.goldenMorningEnd) +
                "\n" +
                getTime(mSunInfoData.goldenEveningStart) +
                " - " +
                getTime(mSunInfoData.setMillis);
        includeInfoLayout.tvGoldTime.setText(es);

        // Blue hour runs from nautical dawn to blueMorningEnd, then from blueEveningStart to
        // blueEveningEnd.
        includeInfoLayout.tvBlueTime.setText(getTime(mSunInfoData.nauticalDawn) + " - " + getTime(mSunInfoData.blueMorningEnd) + "\n" + getTime(mSunInfoData.blueEveningStart) + " - " + getTime(mSunInfoData.blueEveningEnd));
    }

}
