/*
 * Robolectric tests that follow a city's weather alerts from its WeatherReport into two LiveData
 * stores and the alerts screen. The first test picks a city whose server report has alerts today,
 * sets up the main screen, and waits for the alerts. It then checks the tip store and opens the
 * first alert's detail on ActivityWeatherAlarm. The second test applies forecasts directly to a
 * report, first with one alert and then with none, and checks that both stores are cleared to
 * null.
 */
package app.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.fenvaro.weather.R;
import com.fenvaro.weather.ui.activity.ActivityWeatherAlarm;
import com.fenvaro.weather.ui.activity.ActivityWeatherMain;

import alerts.AlertLiveDataStore;
import fenvaro.lib.weather.weather_data.WeatherApi;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;
import forecast.LocationInfo;
import forecast.WeatherAlert;
import standin.StandInScreenTest;
import standin.WeatherStandInServer;
import store.AlertStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A city's alerts from its report: the main screen's alert tip store, the alerts screen's list and detail. */
@RunWith(RobolectricTestRunner.class)
public class CityAlertsTest extends StandInScreenTest {

    /** The first city of the stand-in that has an alert today. */
    LocationInfo cityWithAlerts() {
        // Each city row is read as id, name, latitude, longitude and zone at indexes 0, 1, 3, 4
        // and 5; index 2 is not used here.
        for (String[] c : server.cities) {
            // The server's report is asked for with the alerts flag at the current time, so which
            // city qualifies can change from one day to the next.
            Map<String, Object> report = server.report(Double.parseDouble(c[3]), Double.parseDouble(c[4]), ZoneId.of(c[5]), 2, WeatherStandInServer.FLAG_ALERTS, System.currentTimeMillis());
            if (!((List<?>) report.get("alerts")).isEmpty()) {
                return city(Integer.parseInt(c[0]), c[1], Double.parseDouble(c[3]), Double.parseDouble(c[4]), c[5]);
            }
        }
        // Fails with a plain message instead of a later NullPointerException when no city has
        // alerts.
        throw new AssertionError("no city with alerts");
    }

    @Test
    public void alertsReachTheMainScreensTipStoreAndTheAlertsScreenWhichOpensTheirDetail() throws Exception {
        // The report returned by addCity is the one the screens fill, so its alerts can be awaited
        // directly.
        WeatherReport report = WeatherDataManager.addCity(cityWithAlerts());
        Robolectric.buildActivity(ActivityWeatherMain.class).setup();
        // Alerts arrive asynchronously after the main screen starts, so the test polls instead of
        // asserting at once.
        await(() -> !report.alerts.isEmpty());
        String title = report.alerts.get(0).title;
        // What the main screen's alert tip observes.
        await(() -> AlertLiveDataStore.getAlertLiveData(report.city.id).getValue() != null);
        assertEquals(title, AlertLiveDataStore.getAlertLiveData(report.city.id).getValue().getTitle());

        ActivityWeatherAlarm screen = Robolectric.buildActivity(ActivityWeatherAlarm.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // Waits until the list has laid out one row for each alert.
        await(() -> list.getChildCount() == report.alerts.size());
        TextView details = list.getChildAt(0).findViewById(R.id.tv_btn_left);
        assertEquals(View.VISIBLE, details.getVisibility());
        // Clicking the first row's left button must show the detail panel with that alert's title
        // and description.
        details.performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.div_alert_detail).getVisibility());
        assertEquals(title, ((TextView) screen.findViewById(R.id.tv_alert_title)).getText().toString());
        assertEquals(report.alerts.get(0).description, ((TextView) screen.findViewById(R.id.tv_summary_content)).getText().toString());
    }

    @Test
    public void reportWhoseAlertsHaveEndedClearsTheTipAndTheList() {
        // Built by hand with city id 7, with no server involved, so the forecasts below are the
        // only input.
        WeatherReport report = new WeatherReport(city(7, "Dubai", 25.0772, 55.3093, "Asia/Dubai"));
        WeatherApi.Forecast forecast = new WeatherApi.Forecast();
        WeatherAlert heat = new WeatherAlert();
        heat.id = "heat";
        heat.title = "Heat warning";
        forecast.alerts = new ArrayList<>(List.of(heat));
        // Only the alerts part is applied, chosen by FLAG_ALERTS.
        report.apply(forecast, WeatherReport.FLAG_ALERTS);
        // The store updates reach the main looper, so it is idled before the values are read.
        ShadowLooper.idleMainLooper();
        assertEquals("Heat warning", AlertLiveDataStore.getAlertLiveData(7).getValue().getTitle());
        // AlertStore keeps its own per-city LiveData, holding the alert id alongside the
        // title-based tip store.
        assertEquals("heat", AlertStore.INSTANCE.getLiveDataByCity().get(7).getValue().getAlertId());

        // An empty alert list, not a null one, is what must clear both stores to null.
        forecast.alerts = new ArrayList<>();
        report.apply(forecast, WeatherReport.FLAG_ALERTS);
        ShadowLooper.idleMainLooper();
        assertNull(AlertLiveDataStore.getAlertLiveData(7).getValue());
        assertNull(AlertStore.INSTANCE.getLiveDataByCity().get(7).getValue());
    }
}
