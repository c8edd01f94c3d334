package com.fenvaro.jpweatherinfo.sun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.weather.ui.AppExecutors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sun info screen's blue hour: it starts at nautical dawn and ends at nautical dusk. */
@RunWith(RobolectricTestRunner.class)
public class SunInfoActivityTest {

    @Test
    public void blueHourIsAsLongInTheEveningAsInTheMorning() throws Exception {
        AppExecutors.getInstance().singleThreadExecutor.submit(() -> { }).get();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // 2026-06-21 12:00 in Lisbon, as the sun card's details open it.
        SunInfoActivity.startAction(host, "Lisbon", 38.72, -9.14, 1782039600000L, TimeZone.getTimeZone("Europe/Lisbon"));
        SunInfoActivity screen = Robolectric.buildActivity(SunInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        String[] lines = screen.binding.includeInfoLayout.tvBlueTime.getText().toString().split("\n");
        assertEquals(minutes(lines[0]), minutes(lines[1]), 2);
    }

    /** The minutes from the first time of a "from - to" line to its second (both in one half of the day). */
    static int minutes(String line) {
        Matcher m = Pattern.compile("(\\d+):(\\d+)").matcher(line);
        m.find();
        int from = Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2));
        m.find();
        return Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2)) - from;
    }
}
