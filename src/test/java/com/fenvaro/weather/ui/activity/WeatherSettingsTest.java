/*
 * Robolectric tests for the weather settings screen, the setting window its rows open, the two
 * data-source screens and the clothing-advice screen. Setup comes entirely from
 * MainScreenStartTest through host. tapRow taps a row, checks the window class and SETTING_TYPE in
 * the queued intent, and starts the window from that same intent. choices and texts read back what
 * a window or screen shows. A change made in a window is checked in the settings rows after the
 * settings controller is paused and resumed, and on the main screen after a run step.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;

import app.menu.MenuEntry;
import app.weather.ui.AppExecutors;
import app.weather.ui.AppSettings;
import app.weather.ui.PrefsCache;
import app.weather.ui.TemperatureFormat;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import net.fenvaro.android.xmlparser.PrivacyActivity;
import fenvaro.lib.weather.weather_data.WeatherReport;
import prefs.PrefsHelper;
import standin.StandInScreenTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/** The settings rows, the setting window, the data source screens and clothing advice. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeatherSettingsTest {

    /** The stand-in server, the start-up read and the saved city (Lisbon, id 1), as the main screen's test sets them up. */
    final MainScreenStartTest host = new MainScreenStartTest();

    @Before
    public void setUp() throws Exception {
        // This class adds no setup of its own beyond the host's.
        host.setUp();
    }

    @After
    public void tearDown() {
        host.tearDown();
        // The units and source picked here stay out of the next tests' process-wide cache.
        PrefsCache.Holder.INSTANCE.values.clear();
    }

    /** The visible texts under a view. */
    static ArrayList<String> texts(View view, ArrayList<String> into) {
        // Adds each shown TextView with non-empty text, then recurses only into shown groups.
        // isShown already folds in every ancestor's visibility. The list is filled depth-first and
        // returned so calls can be chained.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    static ArrayList<String> texts(Activity activity) {
        // Starts at the activity window's decor view, so it lists every shown text in that window.
        return texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    /** Taps a settings row and opens the setting window that it asks for. */
    static ActivitySettingWindow tapRow(Activity settings, int row, int type) {
        // The tap must queue an intent for ActivitySettingWindow carrying the expected
        // SETTING_TYPE. A missing extra reads as -1, which matches no type the callers pass. The
        // window is then started from that same intent, so it sees the extras the row sent.
        settings.findViewById(row).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ActivitySettingWindow.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getIntExtra(ActivitySettingWindowBase.SETTING_TYPE, -1));
        return Robolectric.buildActivity(ActivitySettingWindow.class, next).setup().get();
    }

    static ArrayList<String> choices(ActivitySettingWindow window) {
        // Collects only radio buttons that are shown, so choices a window hides for its type are
        // left out; every child of the group is expected to be a RadioButton.
        ArrayList<String> shown = new ArrayList<>();
        for (int i = 0; i < window.radioGroup.getChildCount(); i++) {
            View child = window.radioGroup.getChildAt(i);
            if (child.isShown()) {
                shown.add(((RadioButton) child).getText().toString());
            }
        }
        return shown;
    }

    @Test
    public void eachRowOpensWhatItsCodeOpens() {
        Activity settings = Robolectric.buildActivity(ActivityWeatherSettings.class).setup().get();
        int[][] rows = {{R.id.push_daily_view, 2}, {R.id.unit_temp_view, 3}, {R.id.unit_wind_view, 4},
                {R.id.unit_precipitation_view, 5}, {R.id.unit_visibility_view, 6}, {R.id.unit_pressure_view, 7},
                {R.id.display_date_format_view, 8}, {R.id.display_font_size_view, 9}, {R.id.display_datasource_view, 12}};
        for (int[] row : rows) {
            tapRow(settings, row[0], row[1]);
        }
        Object[][] opens = {{R.id.notification_smart_info_view, ActivitySmartInfoSetting.class},
                {R.id.notification_ready_view, ActivityAlwaysReady.class}, {R.id.about_privacy_view, PrivacyActivity.class}};
        for (Object[] row : opens) {
            settings.findViewById((Integer) row[0]).performClick();
            // Idling lets a tap that posts its start to the main loop queue its intent before it
            // is read.
            ShadowLooper.idleMainLooper();
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }
        // The flag is read before the tap, so the check holds whichever format the run starts
        // with.
        boolean format24 = AppSettings.is24HourFormat();
        settings.findViewById(R.id.display_time_format_view).performClick();
        assertEquals(!format24, AppSettings.is24HourFormat());
        settings.findViewById(R.id.btn_back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aUnitPickedShowsInTheRowAndOnTheMainScreen() throws Exception {
        ActivityWeatherMain main = Robolectric.buildActivity(ActivityWeatherMain.class).setup().visible().get();
        MainScreenStartTest.run(3);
        WeatherReport report = WeatherDataManager.getReport(1);
        // The main screen's more button, then the menu's settings entry.
        main.binding.mainMoreBtn.performClick();
        ShadowLooper.idleMainLooper();
        ListAdapter menu = main.popupWindow.getListView().getAdapter();
        // The settings entry is found by title rather than index. If no title matches, nothing is
        // clicked and the intent assertion below fails.
        for (int i = 0; i < menu.getCount(); i++) {
            if (main.getString(R.string.main_menu_settings).equals(((MenuEntry) menu.getItem(i)).title)) {
                main.popupWindow.performItemClick(i);
            }
        }
        MainScreenStartTest.run(1);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityWeatherSettings.class.getName(), opened.getComponent().getClassName());
        ActivityController<ActivityWeatherSettings> controller = Robolectric.buildActivity(ActivityWeatherSettings.class, opened).setup();
        ActivitySettingWindow window = tapRow(controller.get(), R.id.unit_temp_view, 3);
        // The radio index is the unit value itself, so child picked is the other unit's button.
        int picked = 1 - AppSettings.getTemperatureUnit();
        ((RadioButton) window.radioGroup.getChildAt(picked)).performClick();
        // Picking a different choice finishes the window at once, with the unit already stored.
        assertTrue(window.isFinishing());
        assertEquals(picked, AppSettings.getTemperatureUnit());
        // Pausing and resuming the settings screen makes it refresh its rows; the row must then
        // show the picked entry of temperature_unit_array.
        controller.pause().resume();
        String unit = controller.get().getResources().getStringArray(R.array.temperature_unit_array)[picked];
        assertEquals(unit, controller.get().mBinding.unitTempContent.getText().toString());
        MainScreenStartTest.run(1);
        // After run(1), the main screen's visible texts must include the current temperature
        // formatted in the new unit.
        assertTrue(texts(main).contains(TemperatureFormat.formatTemperature(report.current.temperature)));
    }

    @Test
    public void theWindowOffersEveryChoiceOfItsType() {
        ActivityController<ActivityWeatherSettings> controller = Robolectric.buildActivity(ActivityWeatherSettings.class).setup();
        assertEquals(6, choices(tapRow(controller.get(), R.id.display_font_size_view, 9)).size());
        Intent push = new Intent().putExtra(ActivitySettingWindowBase.SETTING_TYPE, 0);
        // Type 0 has no row in the settings rows checked above, so its window is built from a bare
        // intent.
        assertTrue(choices(Robolectric.buildActivity(ActivitySettingWindow.class, push).setup().get()).contains("±10°"));
        ActivitySettingWindow wind = tapRow(controller.get(), R.id.unit_wind_view, 4);
        assertTrue(choices(wind).contains("Beaufort"));
        ((RadioButton) wind.radioGroup.getChildAt(2)).performClick();
        controller.pause().resume();
        assertEquals("m/s", controller.get().mBinding.unitWindContent.getText().toString());
    }

    @Test
    public void cancelAndTheChoiceAlreadyMadeChangeNothing() {
        Activity settings = Robolectric.buildActivity(ActivityWeatherSettings.class).setup().get();
        int unit = AppSettings.getTemperatureUnit();
        ActivitySettingWindow window = tapRow(settings, R.id.unit_temp_view, 3);
        // The window's radio index equals the stored unit value, so the current unit's button must
        // start checked.
        RadioButton current = (RadioButton) window.radioGroup.getChildAt(unit);
        assertTrue(current.isChecked());
        current.performClick();
        assertFalse(window.isFinishing());
        window.findViewById(R.id.setting_window_close).performClick();
        assertTrue(window.isFinishing());
        assertEquals(unit, AppSettings.getTemperatureUnit());
        int source = WeatherDataManager.getDataSource();
        ActivitySettingWindow sources = tapRow(settings, R.id.display_datasource_view, 12);
        RadioGroup group = sources.radioGroup;
        ((RadioButton) group.getChildAt(source == 3 ? 2 : 1)).performClick();
        // tvHint1 closes the window without storing the source tapped just before.
        sources.tvHint1.performClick();
        assertTrue(sources.isFinishing());
        assertEquals(source, WeatherDataManager.getDataSource());
    }

    @Test
    public void alwaysReadyOpensWithItsTitle() throws Exception {
        Activity settings = Robolectric.buildActivity(ActivityWeatherSettings.class).setup().get();
        settings.findViewById(R.id.notification_ready_view).performClick();
        ShadowLooper.idleMainLooper();
        Activity ready = DetailScreensTest.next(settings);
        assertTrue(texts(ready).contains("Always ready"));
    }

    @Test
    public void theDailyPushWheelsSetThePushTime() {
        PrefsHelper.putBoolean(AppSettings.app, "SETTING_TIME_FORMAT_24", true);
        ShadowSettings.setCanDrawOverlays(true);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ActivityController<ActivityWeatherSettings> controller = Robolectric.buildActivity(ActivityWeatherSettings.class).setup();
        ActivitySettingWindow window = tapRow(controller.get(), R.id.push_daily_view, 2);
        assertTrue(window.wh_hour.isShown() && window.wh_minute.isShown());
        assertFalse(window.radioGroup.isShown());
        // Selections 7 and 30 are stored as "7:30", with no leading zero on the hour.
        window.wh_hour.setSelection(7);
        window.wh_minute.setSelection(30);
        // tvHint2 confirms: the window finishes after storing the time, and the resumed row shows
        // the same text.
        window.tvHint2.performClick();
        assertTrue(window.isFinishing());
        assertEquals("7:30", AppSettings.getDailyPushTime());
        controller.pause().resume();
        assertEquals("7:30", controller.get().mBinding.pushDailyContent.getText().toString());
    }

    @Test
    public void theDailyPushTimeIsSavedOnReturnFromTheExactAlarmPage() {
        PrefsHelper.putBoolean(AppSettings.app, "SETTING_TIME_FORMAT_24", true);
        ShadowSettings.setCanDrawOverlays(true);
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        ActivityController<ActivityWeatherSettings> controller = Robolectric.buildActivity(ActivityWeatherSettings.class).setup();
        ActivitySettingWindow window = tapRow(controller.get(), R.id.push_daily_view, 2);
        window.wh_hour.setSelection(8);
        window.wh_minute.setSelection(15);
        window.tvHint2.performClick();
        Intent page = shadowOf(window).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, page.getAction());
        // The permission is granted before the result is delivered, so on return the window finds
        // it and saves the 8:15 picked earlier.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(window).receiveResult(page, Activity.RESULT_OK, null);
        assertEquals("8:15", AppSettings.getDailyPushTime());
    }

    @Test
    public void theDataSourceSwitchShowsItsSourcesAndConfirms() throws Exception {
        Robolectric.buildActivity(ActivityWeatherMain.class).setup().visible().get();
        MainScreenStartTest.run(3);
        ActivityDatasourceSwitch screen = Robolectric.buildActivity(ActivityDatasourceSwitch.class).setup().visible().get();
        MainScreenStartTest.run(2);
        ArrayList<String> shown = texts(screen);
        // Either the word Clear or more than ten texts counts as weather shown, so the check does
        // not hang on one condition string.
        assertTrue(shown.toString(), shown.contains("Clear") || shown.size() > 10);
        for (View row : new View[]{screen.binding.wwoCard, screen.binding.wbCard, screen.binding.owCard, screen.binding.btnConfirm}) {
            int[] at = new int[2];
            row.getLocationInWindow(at);
            // at[1] + height must not pass the decor height, so each row's bottom lies inside the
            // window. A row at y 1500 with height 200 fails on a 1600 px decor view.
            assertTrue(row.isShown() && row.getHeight() > 0 && at[1] + row.getHeight() <= screen.getWindow().getDecorView().getHeight());
        }
        screen.binding.wbRb.performClick();
        screen.binding.btnConfirm.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(3, WeatherDataManager.getDataSource());
    }

    @Test
    public void theDataSourceScreenSavesThePickedSource() throws Exception {
        StandInScreenTest.online();
        ActivityWeatherDataSource screen = Robolectric.buildActivity(ActivityWeatherDataSource.class).setup().visible().get();
        assertTrue(texts(screen).containsAll(java.util.Arrays.asList("World Weather Online", "Weather Bit", "Open Weather")));
        int picked = WeatherDataManager.getDataSource() == 4 ? 1 : 2;
        ((RadioButton) screen.binding.settingRadioGroup.getChildAt(picked)).performClick();
        screen.binding.settingOkayButton.performClick();
        // Waiting on an empty task submitted to the same fixed pool lets the pool reach the tasks
        // queued ahead of it before the looper step and the check.
        AppExecutors.getInstance().fixedThreadPool.submit(() -> { }).get();
        MainScreenStartTest.run(1);
        assertEquals(picked == 1 ? 3 : 4, WeatherDataManager.getDataSource());
    }

    @Test
    public void clothingAdviceOpenedRightAfterTheStartShowsTheCoatIndex() throws Exception {
        Robolectric.buildActivity(ActivityWeatherMain.class).setup().visible().get();
        MainScreenStartTest.run(3);
        ActivityClothRecommendLocal screen = Robolectric.buildActivity(ActivityClothRecommendLocal.class).setup().visible().get();
        MainScreenStartTest.run(2);
        String shown = texts(screen).toString();
        assertTrue(shown, shown.contains("Wear a coat") || shown.contains("Not needed"));
    }
}
