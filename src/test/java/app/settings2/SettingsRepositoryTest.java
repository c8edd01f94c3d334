/*
 * Robolectric test that points SettingsRepository at the "sp_smart_setting" preferences and checks
 * its default flags, then writes one flag through it. The change must appear both through the
 * repository and in the raw preferences.
 */
package app.settings2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The smart settings that the application points at "sp_smart_setting" at start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRepositoryTest {

    @Test
    public void smartSettingsReadDefaultsAndStoreChanges() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("sp_smart_setting", Context.MODE_PRIVATE);
        // The repository reads and writes only through the preferences set here, so this has to
        // come before any isEnabled call.
        SettingsRepository.INSTANCE.setPrefs(prefs);
        // With nothing stored, alert and moon default to on and horoscope to off.
        assertTrue(SettingsRepository.INSTANCE.isEnabled("setting_alert"));
        assertTrue(SettingsRepository.INSTANCE.isEnabled("setting_moon"));
        assertFalse(SettingsRepository.INSTANCE.isEnabled("setting_horoscope"));

        SettingsRepository.INSTANCE.setEnabled("setting_horoscope", true);
        assertTrue(SettingsRepository.INSTANCE.isEnabled("setting_horoscope"));
        // Read straight from the preferences, which shows that setEnabled writes through and does
        // not only cache the value.
        assertTrue(prefs.getBoolean("setting_horoscope", false));
        // The change counter still holds 0 after setEnabled.
        assertEquals(Integer.valueOf(0), SettingsRepository.INSTANCE.getSettingsChangeCounter().getValue());
    }
}
