package app.weather.listeners;

import curve.TempCurveData;
import model.HeaderEntry;
import app.weather.ui.AppSettings;
import app.weather.ui.DensityUtils;
import app.weather.ui.TemperatureFormat;
import dimen.DimenUtils;
import com.fenvaro.weather.R;
import com.fenvaro.weather.ui.activity.ActivityWeatherHourly;
import forecast.HourlyForecast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds day headers and temperature curves for the hourly list, then posts HourlyUiUpdater to the
 * UI thread to apply them.
 */
public final class HourlyDataTask implements Runnable {
    public final ActivityWeatherHourly hourly;
    public final List hourlyItems;
    public final SimpleDateFormat timeFormat;
    public final SimpleDateFormat dayFormat;
    public final boolean flag;

    public HourlyDataTask(ActivityWeatherHourly hourly, List hourlyItems, SimpleDateFormat timeFormat, SimpleDateFormat dayFormat, boolean flag) {
        this.hourly = hourly;
        this.hourlyItems = hourlyItems;
        this.timeFormat = timeFormat;
        this.dayFormat = dayFormat;
        this.flag = flag;
    }

    @Override
    public void run() {
        String targetId = hourly.getIntent().getStringExtra("hourlyId");
        TempCurveData tempCurve = new TempCurveData();

        ArrayList<Integer> maxTemps = new ArrayList<>();
        ArrayList<Integer> minTemps = new ArrayList<>();
        ArrayList<HeaderEntry> headers = new ArrayList<>();

        for (int i = 0; i < hourlyItems.size(); i++) {
            HourlyForecast hourly = (HourlyForecast) hourlyItems.get(i);
            // If hourlyId is absent or matches nothing, currentIndex keeps its previous value.
            // With duplicate ids the last match wins.
            if (targetId != null && targetId.equals(hourly.id)) {
                this.hourly.currentIndex = i;
            }

            String token = timeFormat.format(new Date(hourly.time));
            // Item 0 always gets the "today" header at offset 0, even when it falls at midnight.
            if (i == 0) {
                headers.add(new HeaderEntry(0, 0, this.hourly.getString(R.string.sw_today)));
            } else if ("00:00".equals(token) || "12 AM".equals(token)) {
                // First midnight marks where the next day starts
                if (this.hourly.selectedIndex == -1) {
                    // Only the first midnight sets selectedIndex, and only while it is still -1.
                    // It points at the last hour before that midnight.
                    this.hourly.selectedIndex = i - 1;
                }
                String day = dayFormat.format(new Date(hourly.time));
                // Headers are placed 70 dp per item. For example, midnight at index 5 sits at 350
                // dp converted to pixels.
                int position = (int) (i * DimenUtils.dpToPx(70));
                headers.add(new HeaderEntry(position, i - 1, day));
            }

            maxTemps.add(TemperatureFormat.convert(hourly.high));
            minTemps.add(TemperatureFormat.convert(hourly.low));
        }
        float scale = AppSettings.getFontScale();
        // A font scale of -1 gives a text factor of 1.2. Any other scale s gives 1.2 × 1.2 × s, so
        // 1.0 becomes 1.44.
        if (scale == -1) {
            scale = 1f;
        } else {
            scale = scale * 1.2f;
        }
        tempCurve.build(maxTemps, minTemps, (int) DensityUtils.dpToPx(70), (int) DensityUtils.dpToPx(100), 1.2f * scale);

        hourly.runOnUiThread(new HourlyUiUpdater(hourly, flag, timeFormat, dayFormat, headers, hourlyItems, tempCurve));
    }
}
