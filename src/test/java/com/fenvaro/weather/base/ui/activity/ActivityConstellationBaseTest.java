package com.fenvaro.weather.base.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import app.callbacks2.ActivityActionRunnable;
import app.weather.ui3.ConstellationTypeDialog;
import standin.StandInScreenTest;
import prefs.PrefsHelper;
import standin.WeatherStandInServer;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The constellation screen's readings, from the configured server, and its sign dialog. */
@RunWith(RobolectricTestRunner.class)
public class ActivityConstellationBaseTest {

    WeatherStandInServer server;
    ActivityConstellationBase screen;

    @Before
    public void setUp() throws Exception {
        server = StandInScreenTest.start();
        StandInScreenTest.online();
        screen = Robolectric.buildActivity(ActivityConstellationBase.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachLoadReplacesTheNextMonthsReadingsAndKeepsThoseAlreadyHeld() {
        // The reading lists are static and outlive each screen, so the held list is emptied here
        // and seeded with one reading that the loads must leave at index 0.
        ActivityConstellationBase.constellationBeanList.clear();
        ActivityConstellationBase.constellationBeanList.add("2026/12/17==held");
        // Two loads in a row: afterwards the next-month list must hold 12 entries, not 24, so each
        // load replaces it. The held list must reach 25, the seeded entry plus 24 more.
        new ActivityActionRunnable(0, screen).run();
        new ActivityActionRunnable(0, screen).run();
        // Runs the tasks pending on the main looper before the lists and isLoading are read.
        ShadowLooper.idleMainLooper();
        assertEquals(12, ActivityConstellationBase.constellationNextMonthBeanList.size());
        assertTrue(ActivityConstellationBase.constellationNextMonthBeanList.get(0).startsWith(screen.getNextMonthString() + "=="));
        assertEquals(25, ActivityConstellationBase.constellationBeanList.size());
        assertEquals("2026/12/17==held", ActivityConstellationBase.constellationBeanList.get(0));
        assertEquals(false, screen.isLoading);
    }

    @Test
    public void aSignPickedInTheDialogReloads() {
        screen.refreshViews();
        ConstellationTypeDialog dialog = new ConstellationTypeDialog();
        dialog.callback = new ActivityConstellationBase.ConstellationCallback(screen);
        dialog.show(screen.getSupportFragmentManager(), "DialogConstellationType");
        ShadowLooper.idleMainLooper();
        // The dialog's row of the fourth sign, as its list binds it, is tapped.
        RecyclerView.Adapter rows = ((RecyclerView) dialog.getView()).getAdapter();
        // createViewHolder and bindViewHolder build the row directly, so the tap does not depend
        // on the dialog's list having been laid out.
        RecyclerView.ViewHolder row = rows.createViewHolder((RecyclerView) dialog.getView(), 0);
        rows.bindViewHolder(row, 3);
        row.itemView.performClick();
        // Half a second of main-looper time lets the callback save the pick; 3 must then be stored
        // under CURRENT_CONSTELLATION_TYPE and isLoading must read true.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(3, PrefsHelper.getInt(screen, ActivityConstellationBase.CURRENT_CONSTELLATION_TYPE, 0));
        assertTrue(screen.isLoading);
    }
}
