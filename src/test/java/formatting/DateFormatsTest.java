/*
 * Checks that DateFormats reads its patterns from preferences each time they are asked for. The
 * defaults give 24-hour HH:mm and a month-first short date.
 */
package formatting;

import static org.junit.Assert.assertEquals;

import app.weather.ui.AppSettings;
import prefs.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Formats follow the clock and date pattern settings. */
@RunWith(RobolectricTestRunner.class)
public class DateFormatsTest {

    @Test
    public void formatsFollowTheSettings() {
        AppSettings.app = RuntimeEnvironment.getApplication();
        assertEquals("HH:mm", DateFormats.getTimeFormat().toPattern());
        assertEquals("MM/dd", DateFormats.getShortDateFormat().toPattern());
        PrefsHelper.putBoolean(AppSettings.app, "SETTING_TIME_FORMAT_24", false);
        // The short date keeps only the day and month of the stored pattern, in its order:
        // dd/MM/yyyy gives dd/MM.
        PrefsHelper.putString(AppSettings.app, "setting_date_format", "dd/MM/yyyy");
        assertEquals("h:mm a", DateFormats.getTimeFormat().toPattern());
        assertEquals("dd/MM", DateFormats.getShortDateFormat().toPattern());
    }
}
