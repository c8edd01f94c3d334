package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.weather.ui.AppSettings;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.databinding.ActivityWeatherManageBaseBinding;
import com.fenvaro.weather.base.ui.map_select_city.SelectCityFromGoogleMapActivity;
import com.google.android.gms.maps.model.LatLng;
import fenvaro.lib.weather.weather_data.WeatherApi;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;
import location.LocationUpdates;
import standin.StandInScreenTest;
import standin.WeatherStandInServer;
import weather.main.WeatherPagerItem;
import weatherdata.WeatherDataSync;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** City management reached from the main screen, with three saved cities (or none). */
@RunWith(RobolectricTestRunner.class)
public class CityManagementTest {

    /**
     * Started in setUp and stopped in tearDown; saveThreeCities and the city searches use its base
     * URL.
     */
    WeatherStandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInScreenTest.start();
    }

    /** The screens a test started; they are closed at its end, so none of them hears a later test's changes. */
    static final ArrayList<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * The main screen's controller from openMain, kept so tests can read its pager and title after
     * management has closed.
     */
    ActivityController<ActivityWeatherMain> main;

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume to a visible window; the
        // controller is kept so closeScreens can take it down later.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    static void closeScreens() {
        // Newest first, so a screen started from another is closed before the one beneath it, each
        // through pause, stop and destroy.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        // screens is static, so it is emptied here for the next test.
        screens.clear();
    }

    ActivityWeatherMain openMain() {
        main = Robolectric.buildActivity(ActivityWeatherMain.class).setup();
        screens.add(main);
        return main.get();
    }

    @After
    public void tearDown() {
        closeScreens();
        server.stop();
    }

    /** Saves Paris, Tokyo and Berlin and fetches their reports, as the application's start does. */
    void saveThreeCities() throws Exception {
        for (String name : new String[] {"Paris", "Tokyo", "Berlin"}) {
            WeatherDataManager.addCity(WeatherApi.searchCities(server.getBaseUrl(), name).get(0));
        }
        // Starts fetching the reports; rows later waits until their temperatures show.
        WeatherDataSync.start();
    }

    /** Management opened from the main screen, with three saved cities whose reports have arrived. */
    ActivityWeatherManage openManageWithThreeCities() throws Exception {
        saveThreeCities();
        ActivityWeatherManage manage = openManage(openMain());
        // rows is called only for its wait, so every test begins with all three temperatures on
        // screen.
        rows(manage);
        return manage;
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of a 10 ms real sleep plus 100 ms of looper time. The real time lets
        // other threads finish, and the looper time runs what they posted back. The final
        // assertTrue fails the test if the condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lets the clock run until activity starts another screen, then starts that one as Android would. */
    static Activity next(Activity activity) throws Exception {
        Intent[] started = new Intent[1];
        // started[0] keeps the first intent found, because getNextStartedActivity removes it from
        // the queue and a second read would return null.
        await(() -> started[0] != null || (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // The component's class name gives the screen to build, and the same intent is passed on
        // so the new screen sees its extras.
        return start(Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class), started[0]);
    }

    static ActivityWeatherManage openManage(Activity main) throws Exception {
        // The cast in the next line fails if the button starts any screen other than management.
        main.findViewById(R.id.mainManageBtn).performClick();
        return (ActivityWeatherManage) next(main);
    }

    static ActivityWeatherManageBaseBinding binding(ActivityWeatherManage manage) {
        return (ActivityWeatherManageBaseBinding) manage.binding;
    }

    static View row(ActivityWeatherManage manage, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // callers use only positions that are on screen.
        return binding(manage).locationRecycler.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Each row's city name and temperature, once the reports have arrived. */
    static ArrayList<String> rows(ActivityWeatherManage manage) throws InterruptedException {
        ArrayList<String> rows = new ArrayList<>();
        await(() -> {
            // The list is rebuilt on every poll, so the returned rows come from the last,
            // successful check.
            rows.clear();
            RecyclerView list = binding(manage).locationRecycler;
            for (int i = 0; i < list.getChildCount(); i++) {
                rows.add(text(row(manage, i), R.id.item_city_name) + " " + text(row(manage, i), R.id.item_city_temp));
            }
            // The wait ends when exactly three rows are laid out and no temperature still shows
            // "--".
            return rows.size() == 3 && !String.join(" ", rows).contains("--");
        });
        return rows;
    }

    @Test
    public void managementListsTheSavedCitiesWithTheirWeather() throws Exception {
        ArrayList<String> rows = rows(openManageWithThreeCities());
        // Paris must show a whole number and a degree sign, possibly negative; Tokyo and Berlin
        // are checked only by name, in the saved order.
        assertTrue(rows.toString(), rows.get(0).matches("Paris -?\\d+°") && rows.get(1).startsWith("Tokyo ") && rows.get(2).startsWith("Berlin "));
    }

    @Test
    public void aRowTapShowsThatCitysPage() throws Exception {
        ActivityWeatherManage manage = openManageWithThreeCities();
        // Position 2 is Berlin; the tap must close management and move the main pager to index 2
        // with Berlin's title.
        row(manage, 2).findViewById(R.id.view_item_city).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(manage.isFinishing());
        assertEquals(2, main.get().binding.mainViewpager.getCurrentItem());
        assertEquals("Berlin", main.get().binding.mainTitleTv.getText().toString());
    }

    @Test
    public void editModeShowsItsTitleAndTheBellMovesTheNotificationCity() throws Exception {
        ActivityWeatherManage manage = openManageWithThreeCities();
        binding(manage).editBtn.performClick();
        assertEquals("Edit locations", binding(manage).titleTv.getText().toString());
        // The bell on row 2 must make that city's id the notification city at once. The icons are
        // checked only after the looper runs.
        row(manage, 2).findViewById(R.id.item_notice_btn).performClick();
        assertEquals(WeatherDataManager.getWeatherReport(2).location.id, AppSettings.getNotifyCityId());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, row(manage, 2).findViewById(R.id.item_notice_icon).getVisibility());
        // Row 0 must not show the icon, so only one row is marked at a time.
        assertEquals(View.GONE, row(manage, 0).findViewById(R.id.item_notice_icon).getVisibility());
    }

    @Test
    public void aDragReordersThePagerAndTheSavedList() throws Exception {
        ActivityWeatherManage manage = openManageWithThreeCities();
        RecyclerView list = binding(manage).locationRecycler;
        // The user holds Berlin's row by its handle and drops it on top, past Tokyo and Paris.
        ActivityWeatherManage.ItemTouchCallback drag = manage.new ItemTouchCallback();
        RecyclerView.ViewHolder berlin = list.findViewHolderForAdapterPosition(2);
        // Non-zero movement flags mean the row can be dragged.
        assertNotEquals(0, drag.getMovementFlags(list, berlin));
        drag.onMove(list, berlin, list.findViewHolderForAdapterPosition(1));
        // Berlin moves one step at a time, from 2 to 1 and then from 1 to 0, as a drag passes each
        // row in turn.
        drag.onMove(list, berlin, list.findViewHolderForAdapterPosition(0));
        // The order is checked only after clearView, which ends the drag, and a looper idle.
        drag.clearView(list, berlin);
        ShadowLooper.idleMainLooper();
        int berlinId = WeatherDataManager.getWeatherReport(0).location.id;
        assertEquals("Berlin", WeatherDataManager.getWeatherReport(0).location.name);
        assertEquals(berlinId, ((WeatherPagerItem) main.get().pageAdapter.pages.get(0)).cityId);
        // With the static reports cleared and loaded reset, the last check reads index 0 again,
        // and it must still be Berlin's id.
        WeatherDataManager.reports.clear();
        WeatherDataManager.loaded = false;
        assertEquals(berlinId, WeatherDataManager.getWeatherReport(0).location.id);
    }

    @Test
    public void celsiusSwitchesTheRowsAndTheMainScreen() throws Exception {
        ActivityWeatherManage manage = openManageWithThreeCities();
        WeatherReport paris = WeatherDataManager.getWeatherReport(0);
        View page = ((WeatherPagerItem) main.get().pageAdapter.pages.get(0)).layout;
        // The page starts in Fahrenheit. For example, a current temperature of 20.0 gives 20 * 9 /
        // 5 + 32 = 68, shown as 68°.
        await(() -> text(page, R.id.header_temp_text).equals(Math.round(paris.current.temperature * 9 / 5 + 32) + "°"));
        binding(manage).buttonTempC.performClick();
        ShadowLooper.idleMainLooper();
        // Each row's temperature view holds a Double in its tag. After the switch, its text must
        // be that value rounded plus a degree sign; for example, 20.4 gives 20°.
        assertEquals(Math.round((Double) row(manage, 0).findViewById(R.id.item_city_temp).getTag()) + "°", text(row(manage, 0), R.id.item_city_temp));
        // The card rebound in the new unit is a new view of the page's list.
        await(() -> text(page, R.id.header_temp_text).equals(Math.round(paris.current.temperature) + "°"));
    }

    @Test
    public void theEditButtonShowsWhenALocateAddsASecondCity() throws Exception {
        // With one saved city, the edit button must start out hidden.
        WeatherDataManager.addCity(WeatherApi.searchCities(server.getBaseUrl(), "Paris").get(0));
        ActivityWeatherManage manage = openManage(openMain());
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, binding(manage).editBtn.getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) manage.getSystemService(Context.LOCATION_SERVICE);
        // The network provider is enabled and the fix at 34.69, 135.50 is sent around the locate
        // tap, so the fix reaches the location request the tap starts.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        binding(manage).locateBtn.performClick();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(34.69);
        fix.setLongitude(135.50);
        shadowOf(locations).simulateLocation(fix);
        // Waits until the located city appears as the second row; the edit button must then be
        // visible.
        await(() -> binding(manage).locationRecycler.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, binding(manage).editBtn.getVisibility());
    }

    @Test
    public void withoutACityTheTipsLeadToLocateAndSearch() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Started directly with a null intent, not from the main screen, and recorded in screens
        // so tearDown closes it.
        ActivityWeatherManage manage = start(ActivityWeatherManage.class, null);
        ShadowLooper.idleMainLooper();
        View locate = manage.findViewById(R.id.empty_city_tips_locate);
        assertTrue(locate.isShown());
        locate.performClick();
        // The locate tip must put LocationUpdates into its searching state. stop ends that before
        // the search tip is tapped.
        assertEquals(LocationUpdates.STATE_SEARCHING, (int) LocationUpdates.stateLiveData.getValue());
        LocationUpdates.stop();
        manage.findViewById(R.id.empty_city_tips_search).performClick();
        assertEquals(ActivityLocationSearch.class.getName(), shadowOf(manage).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMapPickedCityHasItsOwnTimeZone() throws Exception {
        ActivityWeatherManage manage = openManageWithThreeCities();
        binding(manage).ivSelectCityFromMapInSearch.performClick();
        SelectCityFromGoogleMapActivity map = (SelectCityFromGoogleMapActivity) next(manage);
        // pick sets the point as a map tap would, before the confirm button is pressed.
        map.pick(new LatLng(-33.87, 151.21));
        map.confirmButton.performClick();
        await(map::isFinishing);
        // The picked city comes after the three saved ones, at index 3, and its time zone's raw
        // offset must be 10 hours, which is 36,000,000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(10), WeatherDataManager.getWeatherReport(3).location.timeZone.getRawOffset());
    }
}
