/*
 * Robolectric tests that drive the main weather activity with two saved cities and check its title
 * bar, card list, header tips and rain curve, more-button menu, shortcut routing, sun views and
 * hourly chart. setUp runs the shared start-up of MainScreenStartTest first, then saves a second
 * city found through the search on start.server's URL, then starts the main activity and keeps its
 * card list. Most navigation checks read the next activity the main screen asked for through
 * next(). Cards are reached through card(), which scrolls and runs the loop before looking the
 * holder up. tearDown hands all cleanup back to the same helper.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.TimeZone;

import app.menu.MenuEntry;
import app.settings2.SettingsRepository;
import app.weather.holder.CurrentHolder;
import app.weather.holder.HourlyHolder;
import app.weather.holder.MainHolder;
import app.weather.ui.AppSettings;
import bean.SmartAlertSummary;
import citydata.CityWeatherBuilder;
import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;
import com.fenvaro.weather.R;
import com.fenvaro.weather.view.curve.hour.HourCurveView;
import com.fenvaro.weather.view.curve.hour.HourHorizontalScrollView;
import com.fenvaro.weather.view.widget.sun_moon.SunMoonRiseWithBottomTime;
import fenvaro.lib.weather.weather_data.WeatherApi;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;
import forecast.DataPoint;
import kotlin.Pair;
import location.LocationUpdates;
import prefs.PrefsHelper;
import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity;
import weather.tips.TipsAdapter;
import weather.tips.TipsViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The main screen with two saved cities: title, cards, tips and rain curve, menu, intents, slips. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {

    /** Its start: the stand-in server, and Lisbon saved. */
    final MainScreenStartTest start = new MainScreenStartTest();
    /**
     * The activity under test: setUp starts it, and the horoscope test replaces it with a fresh
     * start after changing a setting.
     */
    ActivityWeatherMain main;
    /**
     * The main activity's card list, as MainScreenStartTest.cards finds it; card() scrolls this
     * list and reads holders from it.
     */
    RecyclerView cards;

    @Before
    public void setUp() throws Exception {
        // Must run before the search below, since searchCities is called on start.server's base
        // URL.
        start.setUp();
        // The second city as the user saves it from the search.
        WeatherDataManager.addCity(WeatherApi.searchCities(start.server.getBaseUrl(), "Tokyo").get(0));
        // The second city is added before the activity starts, so the activity is created with
        // both cities already saved.
        main = MainScreenStartTest.startMain();
        cards = MainScreenStartTest.cards(main);
    }

    @After
    public void tearDown() {
        // Cleanup goes through the same helper instance whose setUp ran, so it releases what that
        // setUp made.
        start.tearDown();
    }

    /**
     * Returns the class name of the next activity the main screen asked to start, or null when
     * none is queued. Each call takes one intent off Robolectric's queue, so reading once per tap
     * pairs each tap with its own intent.
     */
    String next() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Scrolls to the row and lets run(1) pass before the lookup, so the list has laid the row out;
     * findViewHolderForAdapterPosition returns null for a row that is not laid out.
     */
    RecyclerView.ViewHolder card(int position) throws InterruptedException {
        cards.scrollToPosition(position);
        MainScreenStartTest.run(1);
        return cards.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void titleShowsTheCityWithTheIndicatorAndTheLocatingLabelOnlyWhileLocating() {
        assertEquals("Lisbon", main.binding.mainTitleTv.getText().toString());
        assertEquals(View.GONE, main.binding.tvLocate.getVisibility());
        assertEquals(View.VISIBLE, main.binding.viewPagerIndicator.getVisibility());
        // LiveData.setValue on the main thread delivers at once to active observers, so the
        // visibilities can be asserted with no looper idle.
        LocationUpdates.stateLiveData.setValue(LocationUpdates.STATE_SEARCHING);
        assertEquals(View.VISIBLE, main.binding.tvLocate.getVisibility());
        assertEquals(View.INVISIBLE, main.binding.viewPagerIndicator.getVisibility());
    }

    @Test
    public void afterLocateMeTheFailedLabelGivesWayToTheIndicator() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.binding.mainMoreBtn.performClick();
        // Idling after the more-button tap lets the popup's list be built before performItemClick
        // reaches it.
        ShadowLooper.idleMainLooper();
        main.popupWindow.performItemClick(0);
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.locate_failed), main.binding.tvLocate.getText().toString());
        MainScreenStartTest.run(3);
        assertEquals(View.GONE, main.binding.tvLocate.getVisibility());
        assertEquals(View.VISIBLE, main.binding.viewPagerIndicator.getVisibility());
    }

    @Test
    public void eachCardIsItsContentsHeightWithItsWords() throws Exception {
        // shown counts every match of these strings over all cards, so the final check expects
        // four matches in total, which is one per string when each appears on a single card.
        int[] words = {R.string.main_card_data_source, R.string.main_card_vip_title, R.string.main_card_vip_button, R.string.main_card_widgets};
        int shown = 0;
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            ViewGroup root = (ViewGroup) card(i).itemView;
            // The card ends where its content ends.
            int bottom = 0;
            for (int k = 0; k < root.getChildCount(); k++) {
                bottom = Math.max(bottom, root.getChildAt(k).getBottom());
            }
            // The card index goes into the message so a failure names the card whose height is
            // off.
            assertEquals("card " + i, bottom + root.getPaddingBottom(), root.getHeight());
            for (int word : words) {
                shown += MainScreenStartTest.shows(root, main.getString(word)) ? 1 : 0;
            }
        }
        assertEquals(words.length, shown);
    }

    @Test
    public void headerShowsTheTipsAndRainCurveAndEachTipOpensItsScreen() throws Exception {
        MainHolder header = (MainHolder) card(0);
        assertEquals(6, header.binding.holderHeaderRainTrendView.curveData.items.size());
        assertFalse(header.binding.holderHeaderRainTrendTv.getText().toString().isEmpty());
        RecyclerView row = header.binding.comprehensiveTipsView.getViewBinding().rvList;
        TipsAdapter adapter = (TipsAdapter) row.getAdapter();
        // assistant becomes true when some tip of type 2 carries a non-empty String; the cast
        // means every type-2 tip is expected to hold a String.
        boolean assistant = false;
        for (Pair<Object, Integer> tip : adapter.getTips()) {
            assistant |= tip.getSecond() == 2 && !((String) tip.getFirst()).isEmpty();
        }
        assertTrue(assistant);
        // Each row pairs a tip's content, its view type and the screen its tap must open. Holders
        // are built straight from the adapter rather than found on screen, so every type is
        // checked even if the strip is not showing it.
        Object[][] tips = {{new SmartAlertSummary("Storm", "Tonight"), 1, ActivityWeatherAlarm.class},
                {"Sunny", 2, ActivityClothRecommendLocal.class}, {System.currentTimeMillis(), 3, MoonPhaseActivity.class}};
        for (Object[] tip : tips) {
            TipsViewHolder holder = adapter.onCreateViewHolder(row, (Integer) tip[1]);
            // The holder gets the adapter's listener before bind, so its click reaches the same
            // handler as the strip's own rows.
            holder.setListener(adapter.getListener());
            holder.bind(new Pair<>(tip[0], (Integer) tip[1]));
            holder.itemView.performClick();
            // run(1) lets the click's work finish before next() reads the started activity.
            MainScreenStartTest.run(1);
            assertEquals(((Class<?>) tip[2]).getName(), next());
        }
    }

    @Test
    public void theStripShowsTheHoroscopeTipAndItsTapOpensTheHoroscope() throws Exception {
        SettingsRepository.INSTANCE.setEnabled("setting_horoscope", true);
        main = MainScreenStartTest.startMain();
        cards = MainScreenStartTest.cards(main);
        RecyclerView row = ((MainHolder) card(0)).binding.comprehensiveTipsView.getViewBinding().rvList;
        int position = -1;
        // Polls up to ten run(1) steps for a tip of type 1000 to reach the adapter. position keeps
        // the last matching index, and the outer loop stops once any match is found.
        for (int i = 0; i < 10 && position < 0; i++) {
            MainScreenStartTest.run(1);
            List<Pair<Object, Integer>> tips = ((TipsAdapter) row.getAdapter()).getTips();
            for (int k = 0; k < tips.size(); k++) {
                position = tips.get(k).getSecond() == 1000 ? k : position;
            }
        }
        assertTrue(position >= 0);
        // The strip moves on to the next tip every 5 s: the tip is tapped as soon as it is laid out.
        row.scrollToPosition(position);
        // At most 100 idles of 10 ms each is one second, well within the 5 s between tips.
        for (int i = 0; i < 100 && row.findViewHolderForAdapterPosition(position) == null; i++) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        View tip = row.findViewHolderForAdapterPosition(position).itemView;
        // The tip row must show a title before its tap is checked to open the horoscope detail
        // screen.
        assertFalse(((TextView) tip.findViewById(R.id.tv_title)).getText().toString().isEmpty());
        tip.performClick();
        assertEquals(ConstellationHoroscopeDetailActivity.class.getName(), next());
    }

    @Test
    public void menuListsTheRegisteredItemsAmongItsOwnAndEachOpensItsScreen() throws Exception {
        Object[][] entries = {{1, R.string.weather_hourly, ActivityWeatherHourly.class}, {2, R.string.menu_daily, ActivityWeatherDaily.class},
                {5, R.string.weather_trend, ActivityWeatherTrend.class}, {7, R.string.earth_quake, ActivityWeatherEarthquake.class},
                {8, R.string.air_quality, ActivityWeatherAqi.class}, {9, R.string.main_menu_settings, ActivityWeatherSettings.class}};
        for (Object[] entry : entries) {
            main.binding.mainMoreBtn.performClick();
            ShadowLooper.idleMainLooper();
            ListAdapter items = main.popupWindow.getListView().getAdapter();
            // There are eleven items in all; only the six listed above are checked by index.
            assertEquals(11, items.getCount());
            // The rows are as wide as the anchor under the more button.
            assertTrue(main.popupWindow.getListView().getWidth() > 100);
            // The item at the index must be a MenuEntry with the expected title, so a reordered
            // menu fails here before the intent check.
            assertEquals(main.getString((Integer) entry[1]), ((MenuEntry) items.getItem((Integer) entry[0])).title);
            main.popupWindow.performItemClick((Integer) entry[0]);
            MainScreenStartTest.run(1);
            assertEquals(((Class<?>) entry[2]).getName(), next());
        }
    }

    @Test
    public void theHeadersSunTimesFollowTheTimeFormatAtOnce() throws Exception {
        MainHolder header = (MainHolder) card(0);
        String before = header.binding.headerSunriseTimeTv.getText().toString();
        // The tap happens in another activity, so the main screen's header can change only through
        // the shared setting, with no restart of the main activity.
        Robolectric.buildActivity(ActivityWeatherSettings.class).setup().get().findViewById(R.id.display_time_format_view).performClick();
        MainScreenStartTest.run(1);
        header = (MainHolder) cards.findViewHolderForAdapterPosition(0);
        String after = header.binding.headerSunriseTimeTv.getText().toString();
        assertTrue(before + " / " + after, !before.endsWith(" AM") && after.endsWith(" AM"));
    }

    @Test
    public void shortcutSentToTheRunningMainScreenOpensItsScreen() throws Exception {
        Intent shortcut = new Intent(RuntimeEnvironment.getApplication(), ActivityIntentStation.class)
                .putExtra("shortcut_come", true).putExtra("shortcut_id", 2);
        ActivityIntentStation station = Robolectric.buildActivity(ActivityIntentStation.class, shortcut).create().get();
        MainScreenStartTest.run(1);
        assertTrue(station.isFinishing());
        // The intent is read from main's shadow, not the station's, so the start must have come
        // from the main screen.
        assertEquals(ActivityWeatherDaily.class.getName(), next());
    }

    @Test
    public void currentCardNamesTheAqiLevelAndTheSunCardPutsTheSunIconOnTheSunPath() throws Exception {
        WeatherReport report = WeatherDataManager.getAllReports().get(0);
        report.current.dataPoints.put(32, new DataPoint(32, "120"));
        PrefsHelper.putInt(AppSettings.app, WeatherDataManager.KEY_DATA_SOURCE, 1);
        CurrentHolder current = new CurrentHolder(main.getLayoutInflater().inflate(R.layout.layout_main_holder_current, cards, false));
        // The builder carries only the city id, so the value put into the report above can reach
        // the holder only through that id.
        CityWeatherBuilder item = new CityWeatherBuilder();
        item.setCityId(report.location.id);
        current.bindData(item);
        assertEquals(" " + main.getString(R.string.aqi_level_sensitive), current.binding.tvUvLevel.getText().toString());

        // The sun view is built without XML attributes and its icon field is set directly.
        // updateSunTimes for 48.85, 2.35 in the Paris zone must pass that icon on to the trend
        // view.
        SunMoonRiseWithBottomTime sun = new SunMoonRiseWithBottomTime(main, null);
        sun.sunIconResId = R.drawable.ic_main_widget;
        sun.updateSunTimes(48.85, 2.35, System.currentTimeMillis(), TimeZone.getTimeZone("Europe/Paris"));
        assertEquals(R.drawable.ic_main_widget, sun.sunMoonBinding.sunTrendView.iconResId);
    }

    @Test
    public void theHourlyCursorReachesTheLastHourAtTheChartsEndAndTheChartFollowsFewerHours() throws Exception {
        HourlyHolder hourly = MainScreenStartTest.card(cards, HourlyHolder.class);
        HourHorizontalScrollView scroll = hourly.binding.hourBezierScrollView;
        scroll.scrollTo(scroll.getChildAt(0).getWidth(), 0);
        // Drawing into a bitmap the size of the scroll view makes the view run its drawing code
        // before lastIndex is read.
        scroll.draw(new Canvas(Bitmap.createBitmap(scroll.getWidth(), scroll.getHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals(hourly.binding.hourCurveBase.hourCount - 1, hourly.binding.hourCurveCursor.lastIndex);

        // A forecast of 12 hours: the chart is as wide as 12 hours.
        WeatherReport report = WeatherDataManager.getAllReports().get(0);
        // Clearing the sublist from index 12 trims the report's own list in place to its first 12
        // hours; loadWeather on page 0 then rebinds the page with it.
        report.hourlyForecasts.subList(12, report.hourlyForecasts.size()).clear();
        main.pageAdapter.getPage(0).loadWeather(report);
        HourCurveView curve = MainScreenStartTest.card(cards, HourlyHolder.class).binding.hourCurveBase;
        // The width is 12 item widths plus the left margin, for example 12 × 60 + 20 = 740 px.
        assertEquals(curve.itemWidth * 12 + curve.marginLeftItem, curve.getWidth());
    }
}
