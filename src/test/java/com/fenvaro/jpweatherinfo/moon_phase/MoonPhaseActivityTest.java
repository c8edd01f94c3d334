/*
 * Robolectric tests of MoonPhaseActivity built from getActionIntent with fixed coordinates, time
 * and zone. They cover the info rows, the calendar and a time picked from the overflow menu, which
 * must change a computed row. A calendar test swaps the default time zone and restores it in a
 * finally block. The star animation test pauses the choreographer so frames follow the advancing
 * clock. Two recursive view searches, selected and findList, find the chosen calendar day and the
 * popup menu's list.
 */
package com.fenvaro.jpweatherinfo.moon_phase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.weather.ui.AppExecutors;

import com.fenvaro.weather.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The moon phase screen as the sun-moon card opens it: its info rows, calendar, time picker and sky. */
@RunWith(RobolectricTestRunner.class)
public class MoonPhaseActivityTest {

    @Before
    public void setUp() throws Exception {
        // An empty task is submitted and waited on. The executor has a single thread, so this
        // returns only after all earlier queued work has run.
        AppExecutors.getInstance().singleThreadExecutor.submit(() -> { }).get();
    }

    /** The screen as the sun-moon card opens it, for 2026-06-21 12:00 in Lisbon. */
    static MoonPhaseActivity open() {
        // The screen is built the way callers open it, through getActionIntent with a latitude,
        // longitude, millisecond time and zone.
        return Robolectric.buildActivity(MoonPhaseActivity.class, MoonPhaseActivity.getActionIntent(RuntimeEnvironment.getApplication(),
                38.72, -9.14, 1782039600000L, TimeZone.getTimeZone("Europe/Lisbon"))).setup().get();
    }

    @Test
    public void showsRowsWeekTitlesCalendarAndPicksATime() {
        MoonPhaseActivity screen = open();
        // Five info rows, the first titled with the moon age string.
        assertEquals(5, screen.binding.rvMoonInfo.getAdapter().getItemCount());
        assertEquals(screen.getString(R.string.moon_age), ((TextView) screen.binding.rvMoonInfo.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        screen.binding.ivMoonFunList.performClick();
        ShadowLooper.idleMainLooper();
        // The calendar shows one title per weekday, and its pager has 25 pages.
        assertEquals(7, screen.binding.divCalendar.rvWeekTitle.getChildCount());
        assertEquals(View.VISIBLE, screen.binding.divCalendar.getRoot().getVisibility());
        assertEquals(25, screen.binding.divCalendar.viewpageDateSelect.getAdapter().getItemCount());

        // The distance row's text is saved first, so the test can show that the new time
        // recomputes it.
        String distance = ((TextView) screen.binding.rvMoonInfo.getChildAt(1).findViewById(R.id.tv_value)).getText().toString();
        screen.binding.viewMenuMoreHolder.performClick();
        ShadowLooper.idleMainLooper();
        // The overflow menu opens as its own window, so the newest root view in
        // WindowManagerGlobal is searched for its list.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        ListView menu = findList(windows.getRootView(names[names.length - 1]));
        // The first menu item opens the time picker.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(3, 30);
        // Only the positive button applies the picked time; idling then lets the screen update.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.binding.tvMoonTime.getText().toString().endsWith("03:30"));
        assertNotEquals(distance, ((TextView) screen.binding.rvMoonInfo.getChildAt(1).findViewById(R.id.tv_value)).getText().toString());
    }

    @Test
    public void theCalendarMarksThePlacesDay() {
        // Saved so that the finally block restores the device zone for the tests that follow.
        TimeZone device = TimeZone.getDefault();
        // Kiritimati's day is always one after the device's, so it is on the page of the device's month.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Pago_Pago"));
        try {
            TimeZone place = TimeZone.getTimeZone("Pacific/Kiritimati");
            MoonPhaseActivity screen = Robolectric.buildActivity(MoonPhaseActivity.class, MoonPhaseActivity.getActionIntent(
                    RuntimeEnvironment.getApplication(), 1.87, -157.36, System.currentTimeMillis(), place)).setup().get();
            screen.binding.ivMoonFunList.performClick();
            ShadowLooper.idleMainLooper();
            ViewPager2 pager = screen.binding.divCalendar.viewpageDateSelect;
            // ViewPager2's first child is its internal RecyclerView, and the page is taken from
            // the holder at the current item.
            View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
            // The selected day must be the day of month in the place's zone, not in the device's.
            assertEquals(String.valueOf(Calendar.getInstance(place).get(Calendar.DAY_OF_MONTH)), selected(page));
        } finally {
            TimeZone.setDefault(device);
        }
    }

    /**
     * Depth-first search that returns the text of the first selected TextView, or null when none
     * is selected.
     */
    static String selected(View view) {
        if (view instanceof TextView && view.isSelected()) {
            return ((TextView) view).getText().toString();
        }
        String found = null;
        // The loop ends as soon as a child subtree gives a match, so the first match in child
        // order wins.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount() && found == null; i++) {
            found = selected(((android.view.ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    @Test
    public void starsTwinkle() {
        // Frames come as the clock goes, not all at once.
        ShadowChoreographer.setPaused(true);
        MoonPhaseActivity screen = open();
        // 50 steps of 15 ms move the clock by 750 ms, with one frame chance per step.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(15, TimeUnit.MILLISECONDS);
        }
        float phase = screen.binding.viewStars.phase;
        // The phase must lie strictly between 0.1 and 0.9, and its value is printed if it does
        // not.
        assertTrue(String.valueOf(phase), phase > 0.1f && phase < 0.9f);
    }

    /**
     * Depth-first search for the first ListView in the tree, returning null when there is none.
     */
    static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
