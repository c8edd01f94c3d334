/*
 * Robolectric tests of the forecast detail screens (health, current conditions, trend, daily,
 * hourly) and their dialogs, each opened from a main screen started over a saved city. setUp and
 * tearDown delegate to MainScreenStartTest, so the server, the saved city and the preferences
 * cache are handled in one place. A screen is opened by calling its actionStart and then next(),
 * which builds the activity from the intent the previous screen recorded. The helpers tap views
 * with real touch events, find shown text by regular expression and look up showing dialog
 * fragments. run() lets the looper and background threads advance between steps.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import app.adapters.HourlyPageAdapter;
import app.weather.ui.TemperatureFormat;
import app.weather.ui3.InfoDialog;
import app.weather.ui3.StackChartDialog;
import app.weather.ui3.WindDirectionDialog;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHealthBase;
import com.fenvaro.weather.databinding.ActivityWeatherDailyBaseBinding;
import com.fenvaro.weather.databinding.ActivityWeatherHealthItemBinding;
import com.fenvaro.weather.databinding.ActivityWeatherHourlyBaseBinding;
import com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import forecast.DailyForecast;
import forecast.HourlyForecast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The forecast detail screens, started from the main screen with a saved city. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    /** The main screen's start with a saved city (server, city, clock) as MainScreenStartTest makes it. */
    final MainScreenStartTest start = new MainScreenStartTest();
    /**
     * Built in setUp; actionStart calls use it as the starting screen.
     */
    ActivityWeatherMain main;

    @Before
    public void setUp() throws Exception {
        // Must run before the main screen starts, since it starts the server and saves the city
        // the main screen loads.
        start.setUp();
        main = MainScreenStartTest.startMain();
    }

    @After
    public void tearDown() {
        // This stops the server and clears the preferences cache, so unit choices made in one test
        // don't reach the next.
        start.tearDown();
    }

    static void run(int seconds) throws InterruptedException {
        MainScreenStartTest.run(seconds);
    }

    /** Starts the screen that the last one asked for, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so each recorded start can be
        // taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class comes from the intent's component, so T is only as right as the caller's
        // variable type; a mismatch fails with ClassCastException at the call site.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // Passing the intent keeps the extras actionStart put in, which the screen reads when set
        // up.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        // Gives the new screen's loads two seconds of looper time to post their results.
        run(2);
        return screen;
    }

    /** A finger's tap in the middle of an item of a list. */
    static void tap(RecyclerView list, int position) throws InterruptedException {
        // Scrolling first lets the holder be laid out. findViewHolderForAdapterPosition returns
        // null for positions without a bound view, and the tap would then throw.
        list.scrollToPosition(position);
        run(1);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** A finger's tap on the window where the middle of the view is. */
    static void tap(View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates: a view at (40, 300) sized 200 by 100 is tapped at (140,
        // 350).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Sending the events through the root view lets the usual touch routing pick the target,
        // as for a finger. DOWN and UP share one down time, with UP 50 ms later.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        run(1);
    }

    /**
     * Depth-first search for the first shown TextView whose whole text matches the regex, since
     * String.matches must cover all of it; returns null if none.
     */
    static View shownWithText(View view, String pattern) {
        // isShown also needs every ancestor visible, so text on hidden views is skipped.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().matches(pattern)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownWithText(((ViewGroup) view).getChildAt(i), pattern);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends DialogFragment> T dialog(Activity screen, Class<T> type) {
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            // A fragment of the type whose dialog is null is passed over, so after the dialog is
            // closed the lookup gives null.
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null) {
                return (T) fragment;
            }
        }
        return null;
    }

    /**
     * Taps the tab of the page at the position, then the wind row's value on that page, which
     * matches the pattern: the wind direction dialog shows the wind as the row does, and a direction.
     */
    static void tabTurnsThePageWhoseWindRowOpensTheWindDialog(Activity screen, RecyclerView tabs, ViewPager2 pager, int position, String wind) throws Exception {
        tap(tabs, position);
        assertEquals(position, pager.getCurrentItem());
        // With no shown match, shownWithText returns null and this click throws.
        shownWithText(screen.getWindow().getDecorView(), wind).performClick();
        run(1);
        WindDirectionDialog dialog = dialog(screen, WindDirectionDialog.class);
        // The message carries the dialog's text so a failed match shows what was displayed.
        assertTrue(dialog.valueText.getText().toString(), dialog.valueText.getText().toString().matches(wind));
        assertFalse(dialog.windView.directionText.isEmpty());
    }

    @Test
    public void healthShowsTodaysIndicesAndEachOpensWithItsText() throws Exception {
        ActivityWeatherHealth.actionStart(main);
        ActivityWeatherHealth health = next(main);
        // Three health indices are expected for today. The click on position 1 opens the second,
        // whose title and description the item screen must show.
        assertEquals(3, health.healthAdapter.getItemCount());
        RecyclerView grid = health.findViewById(R.id.healthRv);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        ActivityHealthItem item = next(health);
        ActivityWeatherHealthItemBinding shown = (ActivityWeatherHealthItemBinding) item.binding;
        assertEquals(health.healthAdapter.items.get(1).title, shown.healthTitleItemTv.getText().toString());
        assertEquals(health.healthAdapter.items.get(1).description, shown.healthTextTv.getText().toString());
    }

    @Test
    public void theCurrentConditionsHealthButtonOpensTheHealthScreenWithATap() throws Exception {
        ActivityWeatherCurrent.actionStart(main);
        ActivityWeatherCurrent current = next(main);
        // A touch-event tap rather than performClick, so anything covering the button in the
        // layout would make the check below fail.
        tap(current.findViewById(R.id.layoutHealthBtn));
        assertEquals(ActivityWeatherHealth.class.getName(), shadowOf(current).getNextStartedActivity().getComponent().getClassName());
        // The base screen's start helper opens the same screen.
        ActivityWeatherHealthBase.actionStart(current);
        assertEquals(ActivityWeatherHealth.class.getName(), shadowOf(current).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTrendScrollsToTheSectionAskedFor() throws Exception {
        // POSITION_PRECIPITATION asks the screen to scroll to that section; the extra run(1) lets
        // the posted scroll finish.
        ActivityWeatherTrend.actionStart(main, ActivityWeatherTrend.POSITION_PRECIPITATION);
        ActivityWeatherTrend trend = next(main);
        run(1);
        ActivityWeatherTrendBaseBinding b = (ActivityWeatherTrendBaseBinding) trend.binding;
        // Section top within the visible area: with scrollY 800 and the section at 900, top is
        // 100. The title must then fit inside the scroll view's height.
        int top = b.precipitationLayoutParent.getTop() - b.scrollView.getScrollY();
        assertTrue(b.scrollView.getScrollY() > 0);
        assertTrue(top >= 0 && top + b.precipitationTitle.getHeight() < b.scrollView.getHeight());
    }

    @Test
    public void theTrendsPrecipitationSwitchNamesItsValues() throws Exception {
        ActivityWeatherTrend.actionStart(main, ActivityWeatherTrend.POSITION_PRECIPITATION);
        ActivityWeatherTrend trend = next(main);
        ActivityWeatherTrendBaseBinding b = (ActivityWeatherTrendBaseBinding) trend.binding;
        assertEquals("Precipitation amount ( mm )", b.precipitationTitle.getText().toString());
        // The switch flips the title from amount in mm to chance in %.
        b.swRain.performClick();
        run(1);
        assertEquals("Chance of precipitation ( % )", b.precipitationTitle.getText().toString());
    }

    @Test
    public void theTrendsPrecipitationTitleChartAndMarkerShowCentimetresChosenInTheSettingWindow() throws Exception {
        Activity settings = Robolectric.buildActivity(ActivityWeatherSettings.class).setup().get();
        ActivitySettingWindow window = WeatherSettingsTest.tapRow(settings, R.id.unit_precipitation_view, ActivitySettingWindowBase.UNIT_PRECIPITATION);
        ((RadioButton) window.radioGroup.getChildAt(1)).performClick();
        // Today brings 8.3 mm.
        WeatherDataManager.getReport(1).getDailyList().get(0).getDataPoint(25).value = "8.3";
        ActivityWeatherTrend.actionStart(main, ActivityWeatherTrend.POSITION_PRECIPITATION);
        ActivityWeatherTrend trend = next(main);
        assertEquals("Precipitation amount ( cm )", ((ActivityWeatherTrendBaseBinding) trend.binding).precipitationTitle.getText().toString());
        // 8.3 mm in centimetres is 0.83; it must appear both as the chart's first value and, as
        // text, in the marker.
        assertEquals(0.83, trend.precipitationAmount[0], 0.001);
        assertEquals("0.83", trend.precipitationMarker.valueView.getText().toString());
    }

    @Test
    public void theTrendsFeelLikeChartReloadedBelowZeroAfterALoadAboveZeroIsNotShifted() throws Exception {
        ActivityWeatherTrend.actionStart(main, ActivityWeatherTrend.POSITION_PRECIPITATION);
        ActivityWeatherTrend trend = next(main);
        // A load above zero (10, 12), then one below (-30, -25). The first value must be the
        // converted -30, showing nothing from the first load offsets the second.
        trend.setupFeelLikeChart("", hours(10, 12));
        trend.setupFeelLikeChart("", hours(-30, -25));
        assertEquals(TemperatureFormat.convert(-30.0), trend.feelLikeValues[0], 0.01);
    }

    static List<HourlyForecast> hours(double... temperatures) {
        List<HourlyForecast> hours = new ArrayList<>();
        for (double temperature : temperatures) {
            HourlyForecast hour = new HourlyForecast();
            // hours.size() is the count so far, so the i-th entry is i hours from now: 0, 3600000,
            // 7200000 ms later.
            hour.time = System.currentTimeMillis() + hours.size() * 3600_000L;
            hour.temperature = temperature;
            hours.add(hour);
        }
        return hours;
    }

    @Test
    public void theUvInfoOpensFromTheTrendAndItsButtonClosesIt() throws Exception {
        ActivityWeatherTrend.actionStart(main, ActivityWeatherTrend.POSITION_UV_INDEX);
        ActivityWeatherTrend trend = next(main);
        ((ActivityWeatherTrendBaseBinding) trend.binding).uvIndexInfo.performClick();
        run(1);
        InfoDialog info = dialog(trend, InfoDialog.class);
        assertNotNull(info);
        info.getView().findViewById(R.id.closeIv).performClick();
        run(1);
        assertEquals(null, dialog(trend, InfoDialog.class));
    }

    @Test
    public void aTabTurnsTheDailyAndHourlyPagesWhoseWindRowsOpenTheWindDialog() throws Exception {
        ActivityWeatherDaily.actionStart(main);
        ActivityWeatherDaily daily = next(main);
        ActivityWeatherDailyBaseBinding days = (ActivityWeatherDailyBaseBinding) daily.binding;
        // Tab 3 on the daily screen and tab 10 on the hourly screen. With no unit chosen, the wind
        // is expected as whole km/h.
        tabTurnsThePageWhoseWindRowOpensTheWindDialog(daily, days.dailyRv, days.evvaRen, 3, "\\d+ km/h");
        ActivityWeatherHourly.actionStart(main);
        ActivityWeatherHourly hourly = next(main);
        ActivityWeatherHourlyBaseBinding hours = (ActivityWeatherHourlyBaseBinding) hourly.binding;
        tabTurnsThePageWhoseWindRowOpensTheWindDialog(hourly, hours.hourlyRv, hours.hourlyPager, 10, "\\d+ km/h");
    }

    @Test
    public void underBeaufortChosenInTheSettingWindowTheWindDialogShowsTheLevel() throws Exception {
        Activity settings = Robolectric.buildActivity(ActivityWeatherSettings.class).setup().get();
        ActivitySettingWindow window = WeatherSettingsTest.tapRow(settings, R.id.unit_wind_view, ActivitySettingWindowBase.UNIT_WIND);
        ((RadioButton) window.radioGroup.getChildAt(4)).performClick();
        ActivityWeatherDaily.actionStart(main);
        ActivityWeatherDaily daily = next(main);
        ActivityWeatherDailyBaseBinding days = (ActivityWeatherDailyBaseBinding) daily.binding;
        tabTurnsThePageWhoseWindRowOpensTheWindDialog(daily, days.dailyRv, days.evvaRen, 3, "Beaufort \\d+");
    }

    @Test
    public void eachHourlyPageShowsTheAnimationOfItsTimeOfDay() throws Exception {
        List<HourlyForecast> hours = WeatherDataManager.getReport(1).getHourlyList();
        for (HourlyForecast hour : hours) {
            // The same weather code on every hour leaves day or night as the only thing that
            // changes the animation.
            hour.weatherCode = 1;
        }
        ActivityWeatherHourly.actionStart(main);
        ActivityWeatherHourly hourly = next(main);
        ViewGroup pager = ((ActivityWeatherHourlyBaseBinding) hourly.binding).hourlyPager;
        for (boolean day : new boolean[]{true, false}) {
            int index = 0;
            // Finds the first hour with the wanted flag. The data must hold both a day and a night
            // hour, or get throws IndexOutOfBoundsException.
            while (hours.get(index).isDay != day) {
                index++;
            }
            ((ActivityWeatherHourlyBaseBinding) hourly.binding).hourlyPager.setCurrentItem(index, false);
            run(1);
            HourlyPageAdapter.HourlyPageViewHolder page = (HourlyPageAdapter.HourlyPageViewHolder)
                    ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(index);
            // The animation name is read from a private field by reflection.
            String animation = ReflectionHelpers.getField(page.binding.viewHeader.ivMainIcon, "animationName");
            assertTrue(animation, animation.contains(day ? "_day" : "_night"));
        }
    }

    @Test
    public void thePrecipitationChartShowsTheChosenDaysChances() throws Exception {
        ActivityWeatherDaily.actionStart(main);
        ActivityWeatherDaily daily = next(main);
        // The third day (index 2). The chart must open on that page, and the first series' bar for
        // it must equal data point 26 within 1.
        DailyForecast day = WeatherDataManager.getReport(1).getDailyList().get(2);
        // As the daily card's row opens it (MultiActionClickListener): the day's id as "dailyId".
        StackChartDialog chart = new StackChartDialog();
        Bundle args = new Bundle();
        args.putString("dailyId", day.id);
        chart.setArguments(args);
        // The dialog is shown by hand with the day's id, so no tap on the daily card is needed.
        chart.show(daily.getSupportFragmentManager(), "h");
        run(1);
        assertEquals(2, chart.viewPager.getCurrentItem());
        float[] bars = chart.chartView.series.get(0).getValues();
        assertEquals(Double.parseDouble(day.getDataPoint(26).value), bars[2], 1);
        chart.getView().findViewById(R.id.closeIv).performClick();
        run(1);
        // After the close icon the dialog fragment is gone, so the lookup returns null.
        assertEquals(null, dialog(daily, StackChartDialog.class));
    }
}
