package app.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import com.fenvaro.weather.R;
import com.fenvaro.weather.ui.activity.ActivityWeatherAlarm;
import com.fenvaro.weather.ui.activity.ActivityWeatherMain;

import app.weather.ui.AppExecutors;
import app.weather.ui.AppSettings;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;
import forecast.LocationInfo;
import prefs.PrefsHelper;
import standin.WeatherStandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A city's alerts from its report: the main screen's alert tip store, the alerts screen's list and detail. */
@RunWith(RobolectricTestRunner.class)
public class CityAlertsTest {

    WeatherStandInServer server;

    @Before
    public void setUp() throws Exception {
        AppExecutors.getInstance().singleThreadExecutor.submit(() -> { }).get();
        WeatherDataManager.reports.clear();
        WeatherDataManager.loaded = false;
        server = new WeatherStandInServer(new File("stubs/standin/cities.csv"));
        server.start(0);
        PrefsHelper.putString(AppSettings.app, WeatherDataManager.KEY_SERVER_URL, server.getBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The first city of the stand-in that has an alert today. */
    LocationInfo cityWithAlerts() {
        for (String[] c : server.cities) {
            Map<String, Object> report = server.report(Double.parseDouble(c[3]), Double.parseDouble(c[4]), ZoneId.of(c[5]), 2, WeatherStandInServer.FLAG_ALERTS, System.currentTimeMillis());
            if (!((List<?>) report.get("alerts")).isEmpty()) {
                LocationInfo city = new LocationInfo();
                city.id = Integer.parseInt(c[0]);
                city.name = c[1];
                city.latitude = Double.parseDouble(c[3]);
                city.longitude = Double.parseDouble(c[4]);
                city.timeZone = TimeZone.getTimeZone(c[5]);
                return city;
            }
        }
        throw new AssertionError("no city with alerts");
    }

    @Test
    public void alertsReachTheMainScreensTipAndTheAlertsScreenWhichOpensTheirDetail() throws Exception {
        WeatherReport report = WeatherDataManager.addCity(cityWithAlerts());
        Robolectric.buildActivity(ActivityWeatherMain.class).setup();
        await(() -> !report.alerts.isEmpty());
        String title = report.alerts.get(0).title;
        // What the main screen's alert tip observes.
        await(() -> alerts.AlertLiveDataStore.getAlertLiveData(report.city.id).getValue() != null);
        assertEquals(title, alerts.AlertLiveDataStore.getAlertLiveData(report.city.id).getValue().getTitle());

        ActivityWeatherAlarm screen = Robolectric.buildActivity(ActivityWeatherAlarm.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        await(() -> list.getChildCount() == report.alerts.size());
        TextView details = list.getChildAt(0).findViewById(R.id.tv_btn_left);
        assertEquals(View.VISIBLE, details.getVisibility());
        details.performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.div_alert_detail).getVisibility());
        assertEquals(title, ((TextView) screen.findViewById(R.id.tv_alert_title)).getText().toString());
        assertEquals(report.alerts.get(0).description, ((TextView) screen.findViewById(R.id.tv_summary_content)).getText().toString());
    }
}
