/*
 * Screen tests for ConstellationHoroscopeDetailActivity, run with the server and setup from
 * StandInScreenTest. The first test opens the screen, waits for the page of data type 1 to show
 * its content, and checks that the tips text begins with the title's sign. It then stops the
 * server and reopens the screen, which must show the same text without any network. The second
 * test clicks the menu, builds the picker from the intent the screen started, and picks the fifth
 * sign. It confirms the dialog, then waits until Zodiac.currentSign has id 5 and the detail title
 * shows the Leo name.
 */
package quavitia.moon.common_ui.horoscope.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import app.ui.listener.HoroscopeFragment;
import standin.StandInScreenTest;
import app.zodiac.Zodiac;
import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity;
import standin.WeatherStandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The horoscope detail screen: its pages from the stand-in (then from the database), and the sign picker of its menu. */
@RunWith(RobolectricTestRunner.class)
public class ConstellationHoroscopeDetailActivityTest {

    WeatherStandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInScreenTest.start();
        StandInScreenTest.online();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Lets the main looper and the background work run until the condition holds (at most 10 s). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms give the ten-second limit; the sleep lets background work finish
        // before the main looper is idled.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    static HoroscopeFragment todayPage(ConstellationHoroscopeDetailActivity screen) throws InterruptedException {
        // A one-element array because the lambda cannot assign a local variable.
        HoroscopeFragment[] page = new HoroscopeFragment[1];
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof HoroscopeFragment && ((HoroscopeFragment) f).getDataType() == 1) {
                    page[0] = (HoroscopeFragment) f;
                }
            }
            // Waits until the content is visible as well, not just until the fragment exists, so
            // its text has been filled in.
            return page[0] != null && page[0].mViewBinding.divContent.getVisibility() == View.VISIBLE;
        });
        return page[0];
    }

    @Test
    public void showsTheSignsHoroscopeAndASecondOpenReadsItFromTheDatabase() throws Exception {
        ActivityController<ConstellationHoroscopeDetailActivity> first = Robolectric.buildActivity(ConstellationHoroscopeDetailActivity.class).setup();
        String tips = todayPage(first.get()).mViewBinding.tvPredictionCosmicTips.getText().toString();
        String sign = first.get().mViewBinding.tvTitle.getText().toString();
        // The tips text is the failure message, so a mismatch shows what was displayed.
        assertTrue(tips, tips.startsWith(sign + ", today is "));
        first.pause().stop().destroy();

        // With the server stopped, the second screen cannot fetch, so matching text shows the page
        // came from local storage.
        server.stop();
        ConstellationHoroscopeDetailActivity second = Robolectric.buildActivity(ConstellationHoroscopeDetailActivity.class).setup().get();
        assertEquals(tips, todayPage(second).mViewBinding.tvPredictionCosmicTips.getText().toString());
    }

    @Test
    public void menuOpensThePickerWhichSavesTheSign() throws Exception {
        ConstellationHoroscopeDetailActivity detail = Robolectric.buildActivity(ConstellationHoroscopeDetailActivity.class).setup().get();
        detail.mViewBinding.ivMenuMore.performClick();
        ConstellationSelectOrSettingActivity picker = Robolectric.buildActivity(ConstellationSelectOrSettingActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView signs = picker.binding.rvConstellation;
        // Rows sized to their content: more than one row of three shows.
        assertTrue(signs.getChildCount() >= 6);
        // Row index 4 is the fifth sign, which the wait below expects as id 5.
        signs.getChildAt(4).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Two waits: first the sign is saved, then the detail title updates to it.
        waitFor(() -> Zodiac.currentSign.getValue() != null && Zodiac.currentSign.getValue().getId() == 5);
        waitFor(() -> detail.mViewBinding.tvTitle.getText().toString().equals(detail.getString(com.fenvaro.weather.R.string.zodiac_leo)));
    }
}
