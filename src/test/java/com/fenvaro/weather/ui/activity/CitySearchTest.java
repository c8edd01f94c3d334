/*
 * Robolectric tests of the city search screen. setUp starts a local weather server and saves the
 * first city its search returns for "Paris". It then opens city management and taps its search
 * view to reach the search screen, and tearDown closes the screens and stops the server. shown()
 * reads result names from the adapter's items, and type() sets the query text and idles the main
 * looper. The tests check filtering, the refusals of a blank query and of a city already saved,
 * and the Japanese city picker's list.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapter.SearchResultAdapter;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ui.jp_cities.JpCityListSelectView;
import fenvaro.lib.weather.weather_data.WeatherApi;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import forecast.LocationInfo;
import jpcities.JpCityItem;
import standin.StandInScreenTest;
import standin.WeatherStandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The city search screen, reached from city management with Paris saved. */
@RunWith(RobolectricTestRunner.class)
public class CitySearchTest {

    /**
     * Started in setUp and stopped in tearDown; its city list sets how many results the empty
     * query must show.
     */
    WeatherStandInServer server;
    ActivityLocationSearch search;

    @Before
    public void setUp() throws Exception {
        // The server must be up before searchCities queries its base URL below.
        server = StandInScreenTest.start();
        StandInScreenTest.online();
        // Saving Paris here is what makes the search screen later refuse it. get(0) throws if the
        // server returns no match.
        WeatherDataManager.addCity(WeatherApi.searchCities(server.getBaseUrl(), "Paris").get(0));
        ActivityWeatherManage manage = CityManagementTest.start(ActivityWeatherManage.class, null);
        // The tap only records a started intent; next() builds the screen from it and returns it
        // cast to the search screen.
        manage.findViewById(R.id.search_view).performClick();
        search = (ActivityLocationSearch) CityManagementTest.next(manage);
    }

    @After
    public void tearDown() {
        CityManagementTest.closeScreens();
        server.stop();
    }

    ArrayList<String> shown() {
        ArrayList<String> names = new ArrayList<>();
        // Names come from the adapter's backing items, not the bound child views, so rows not laid
        // out still count.
        for (LocationInfo city : ((SearchResultAdapter) ((RecyclerView) search.findViewById(R.id.search_recycler)).getAdapter()).items) {
            names.add(city.name);
        }
        return names;
    }

    void type(String text) {
        ((TextView) search.findViewById(R.id.view_search_tv)).setText(text);
        // Idling runs the work the text change posted, so callers can assert on the list right
        // after.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theFullListShowsAndFiltersAsTyped() throws Exception {
        // The unfiltered list fills asynchronously; await polls until it holds every city the
        // server knows.
        CityManagementTest.await(() -> shown().size() == server.cities.size());
        // The expected results show lowercase "par" matching Paris and the two-word "new york"
        // matching New York, while "zzz" must empty the list.
        type("par");
        assertEquals("[Paris]", shown().toString());
        type("new york");
        assertEquals("[New York]", shown().toString());
        type("zzz");
        assertEquals("[]", shown().toString());
    }

    @Test
    public void aBlankQueryAndASavedCityAreRefused() throws Exception {
        // A whitespace-only query counts as blank, so the search button must show the
        // empty-keyword toast.
        type("  ");
        search.findViewById(R.id.btn_search).performClick();
        assertEquals(search.getString(R.string.empty_keyword), ShadowToast.getTextOfLatestToast());
        type("Paris");
        search.findViewById(R.id.btn_search).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView results = search.findViewById(R.id.search_recycler);
        // Both conditions are needed: the adapter holding only Paris, and one row laid out, so
        // getChildAt(0) is that row.
        CityManagementTest.await(() -> shown().equals(java.util.List.of("Paris")) && results.getChildCount() == 1);
        results.getChildAt(0).performClick();
        // Picking the city saved in setUp shows the warning toast and leaves exactly one saved
        // report.
        assertEquals(search.getString(R.string.weather_location_warning), ShadowToast.getTextOfLatestToast());
        assertEquals(1, WeatherDataManager.getAllReports().size());
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void theJapanesePickerListsThePrefecturesCities() throws Exception {
        search.findViewById(R.id.jp_cities_button).performClick();
        JpCityListSelectView picker = search.findViewById(R.id.jp_city_select_view);
        // Under the Japanese locale the button opens the picker; its data loads later, so this
        // waits for the data and five rows before reading their order.
        CityManagementTest.await(() -> picker.cityData != null && picker.listView.getChildCount() == 5);
        ArrayList<String> names = new ArrayList<>();
        for (JpCityItem item : picker.cityData) {
            names.add(item.city.name);
        }
        assertEquals("[Tokyo, Osaka, Sapporo, Fukuoka, Okinawa]", names.toString());
    }
}
