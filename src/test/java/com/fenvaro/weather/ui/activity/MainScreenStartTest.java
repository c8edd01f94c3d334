/*
 * Robolectric tests of the main screen's start, plus static helpers the other screen tests share.
 * startWithACity starts the local weather server and saves Lisbon, and startMain builds the main
 * activity and lets it load. cards and card reach the first page's card list and its bound
 * holders. run() alternates real sleeps with main-looper idling, so both background threads and
 * posted UI work advance. tearDown stops the server and empties the process-wide preferences
 * cache, which keeps unit choices from carrying between tests.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.weather.holder.CurrentHolder;
import app.weather.ui.AppSettings;
import app.weather.ui.PrefsCache;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;
import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import standin.StandInScreenTest;
import standin.WeatherStandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** What every main-screen start rests on (the preferences cache, the cards, the VIP gate). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenStartTest {

    WeatherStandInServer server;

    @Before
    public void setUp() throws Exception {
        server = startWithACity();
    }

    /** After the start's city read: the stand-in server started and set, and Lisbon saved. */
    public static WeatherStandInServer startWithACity() throws Exception {
        WeatherStandInServer server = StandInScreenTest.start();
        // City id 1 with Lisbon's coordinates and zone. Other tests read its report as
        // getReport(1), and the moon test computes at the same coordinates.
        WeatherDataManager.addCity(StandInScreenTest.city(1, "Lisbon", 38.72, -9.14, "Europe/Lisbon"));
        return server;
    }

    @After
    public void tearDown() {
        server.stop();
        // The units picked stay out of the next tests' process-wide cache.
        PrefsCache.Holder.INSTANCE.values.clear();
    }

    /** Lets the clock and the data layer's threads run for about the given seconds. */
    public static void run(int seconds) throws InterruptedException {
        // Four rounds per second of the argument: each sleeps 100 ms of real time for other
        // threads, then runs looper tasks due within 250 ms. run(2) is eight rounds, 0.8 s real
        // and 2 s of looper time.
        for (int i = 0; i < seconds * 4; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    static ActivityWeatherMain startMain() throws InterruptedException {
        // visible() attaches the window so views are laid out and report as shown; run(3) lets the
        // city's data load.
        ActivityWeatherMain main = Robolectric.buildActivity(ActivityWeatherMain.class).setup().visible().get();
        run(3);
        return main;
    }

    static RecyclerView cards(ActivityWeatherMain main) {
        // Page 0 is the first saved city's page.
        return main.pageAdapter.getPage(0).binding.weatherMainRecycler;
    }

    /** The first card of the type, scrolled to as a user does. */
    static <T> T card(RecyclerView cards, Class<T> type) throws InterruptedException {
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            // Scrolling one position at a time gets each holder bound before it is looked up. An
            // AssertionError follows if no card has the type.
            cards.scrollToPosition(i);
            run(1);
            RecyclerView.ViewHolder holder = cards.findViewHolderForAdapterPosition(i);
            if (type.isInstance(holder)) {
                return type.cast(holder);
            }
        }
        throw new AssertionError("no " + type);
    }

    static boolean shows(View view, String text) {
        // Matches on contains, not a full match, and hidden views count too, unlike shownWithText
        // in the detail tests.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theListScrollsToItsLastCardWithEveryCardCreatedAndBound() throws Exception {
        RecyclerView list = cards(startMain());
        int count = list.getAdapter().getItemCount();
        // More than ten cards are expected, so the loop below reaches holders well off the first
        // screen.
        assertTrue(count > 10);
        for (int i = 0; i < count; i++) {
            list.scrollToPosition(i);
            run(1);
            assertNotNull("card " + i, list.findViewHolderForAdapterPosition(i));
        }
    }

    @Test
    public void aWindUnitChosenInTheSettingWindowShowsAtOnceOnTheCurrentCard() throws Exception {
        RecyclerView list = cards(startMain());
        // Position 4 is the current conditions card.
        list.scrollToPosition(4);
        run(1);
        // m/s, then Beaufort, with the current conditions card on screen.
        String[] shown = new String[2];
        Activity settings = Robolectric.buildActivity(ActivityWeatherSettings.class).setup().get();
        for (int k = 0; k < 2; k++) {
            ActivitySettingWindow window = WeatherSettingsTest.tapRow(settings, R.id.unit_wind_view, ActivitySettingWindowBase.UNIT_WIND);
            RadioGroup group = window.findViewById(R.id.radio_group);
            // k = 0 checks child 2 and k = 1 checks child 4, so the last choice leaves wind unit
            // 4.
            group.check(group.getChildAt(2 + 2 * k).getId());
            run(1);
            // Read without scrolling or rebinding, so the card must update as soon as the unit
            // changes.
            shown[k] = ((CurrentHolder) list.findViewHolderForAdapterPosition(4)).binding.tvWindValue.getText().toString();
        }
        assertEquals(4, AppSettings.getWindUnit());
        assertTrue(shown[0], shown[0].endsWith(" m/s"));
        assertTrue(shown[1], shown[1].matches("Beaufort \\d+"));
    }

    @Test
    public void aColdStartWithTheVipGateDueShowsTheVipPage() throws Exception {
        // The isShowVipPurchase extra makes the start open the billing screen at once.
        Intent gate = new Intent(RuntimeEnvironment.getApplication(), ActivityWeatherMain.class).putExtra("isShowVipPurchase", true);
        ActivityWeatherMain main = Robolectric.buildActivity(ActivityWeatherMain.class, gate).setup().get();
        Intent vip = shadowOf(main).getNextStartedActivity();
        assertEquals(QuavitiaVipBillingActivity.class.getName(), vip.getComponent().getClassName());
        QuavitiaVipBillingActivity page = Robolectric.buildActivity(QuavitiaVipBillingActivity.class, vip).setup().get();
        run(1);
        // The billing page counts as shown once its navigation button exists after setup.
        assertNotNull(page.findViewById(R.id.navigationButton));
    }
}
