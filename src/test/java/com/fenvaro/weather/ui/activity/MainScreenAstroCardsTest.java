/*
 * Robolectric tests of two main-screen cards for a saved Lisbon city: the sun-moon card switched
 * to moon mode, and the horoscope card. setUp saves the city, starts the main screen and keeps its
 * card list. Each test reaches its card through MainScreenStartTest.card, which scrolls until a
 * holder of that type is bound. The moon test recomputes rise and set with the suncalc library at
 * Lisbon's coordinates and compares both times formatted in Lisbon's zone.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.databinding.HolderMainHolderSunMoonBinding;

import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.TimeZone;

import app.weather.holder.HoroscopeHolder;
import app.weather.holder.SunMoonHolder;
import app.zodiac.Zodiac;
import formatting.DateFormats;
import quavitia.moon.common.ui.databinding.ConHoroscopeHolderViewBinding;
import standin.WeatherStandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.shredzone.commons.suncalc.MoonTimes;

/** The main screen's sun-moon card in moon mode and its horoscope card, for Lisbon. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenAstroCardsTest {

    WeatherStandInServer server;
    RecyclerView cards;

    @Before
    public void setUp() throws Exception {
        server = MainScreenStartTest.startWithACity();
        cards = MainScreenStartTest.cards(MainScreenStartTest.startMain());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The moon's times as the card works them out: from the start of the local minute. */
    static MoonTimes moon(ZonedDateTime time) {
        // Sets the seconds to 1 and the nanoseconds to 0, so 14:07:42.5 becomes 14:07:01. Any two
        // times in the same minute give the same result.
        return MoonTimes.compute().at(38.72, -9.14).on(time.withSecond(1).withNano(0)).execute();
    }

    @Test
    public void moonModeShowsTheMoonsRiseAndSet() throws Exception {
        HolderMainHolderSunMoonBinding card = MainScreenStartTest.card(cards, SunMoonHolder.class).binding;
        TimeZone lisbon = TimeZone.getTimeZone("Europe/Lisbon");
        // The clock is read on both sides of the tap, since the card reads the time while handling
        // it.
        ZonedDateTime before = ZonedDateTime.now(lisbon.toZoneId());
        card.cbSwitch.performClick();
        ZonedDateTime after = ZonedDateTime.now(lisbon.toZoneId());
        // The app's own time format set to Lisbon's zone, so the expected text is formatted as the
        // card's is.
        SimpleDateFormat format = DateFormats.getTimeFormat();
        format.setTimeZone(lisbon);
        String rise = ((TextView) card.sunMoonView.findViewById(R.id.tv_rise_time)).getText().toString();
        String set = ((TextView) card.sunMoonView.findViewById(R.id.tv_fall_time)).getText().toString();
        // The minute may turn during the tap: the card counts from either.
        MoonTimes moon = moon(before);
        // If the rise from the earlier minute doesn't match, the later minute is used for both
        // rise and set.
        if (!format.format(Date.from(moon.getRise().toInstant())).equals(rise)) {
            moon = moon(after);
        }
        assertEquals(format.format(Date.from(moon.getRise().toInstant())), rise);
        assertEquals(format.format(Date.from(moon.getSet().toInstant())), set);
    }

    @Test
    public void horoscopeCardShowsTheSignsHoroscope() throws Exception {
        ConHoroscopeHolderViewBinding card = MainScreenStartTest.card(cards, HoroscopeHolder.class).binding.conHoroscopeHolder.binding;
        // Waits up to about ten seconds for the description to load, stopping as soon as it has
        // text.
        for (int i = 0; i < 10 && card.tvHoroscopeMainDesc.getText().length() == 0; i++) {
            MainScreenStartTest.run(1);
        }
        // The expected sign comes from the app's own current sign, so the check follows whichever
        // sign it computed today.
        String sign = cards.getContext().getString(Zodiac.currentSign.getValue().getName());
        assertTrue(card.tvHoroscopeMainDesc.getText().toString().startsWith(sign + ", today is "));
        assertEquals(cards.getContext().getString(R.string.lucky_number) + ":", card.tvLuckyNumberTitle.getText().toString());
    }
}
