/*
 * Tests two LocationProvider implementations under Robolectric with both location permissions
 * granted. Answers records what each callback delivered. SdkLocationProvider gets a fix simulated
 * on the shadow LocationManager, which is delivered when the main looper idles.
 * GmsLocationProvider gets no fix, and its failure is reported once the shadow clock has moved on
 * 11 seconds.
 */
package location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.time.Duration;

import app.weather.ui.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK provider answers through LocationManager; the Play services one, absent here, times out. */
@RunWith(RobolectricTestRunner.class)
public class LocationProvidersTest {

    /**
     * Both fields stay null until their callback runs, so the tests read null as "not called".
     */
    static final class Answers implements LocationProvider.ProviderCallback {
        Location location;
        LocationProvider failed;

        @Override
        public void onLocatingResult(LocationProvider provider, Location location) {
            this.location = location;
        }

        @Override
        public void onLocatingFailed(LocationProvider provider) {
            failed = provider;
        }
    }

    @Before
    public void setUp() {
        AppSettings.app = RuntimeEnvironment.getApplication();
        shadowOf(AppSettings.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void sdkProviderReportsTheLocationOfItsProvider() {
        LocationManager manager = (LocationManager) AppSettings.app.getSystemService(Context.LOCATION_SERVICE);
        // Enables GPS on the shadow manager before the provider starts on it.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SdkLocationProvider provider = new SdkLocationProvider(LocationManager.GPS_PROVIDER);
        Answers answers = new Answers();
        provider.callback = answers;
        provider.start();

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.68);
        fix.setLongitude(139.69);
        shadowOf(manager).simulateLocation(fix);
        // The simulated fix reaches the callback only once the main looper runs its queued work.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(35.68, answers.location.getLatitude(), 1e-9);
        assertEquals(139.69, answers.location.getLongitude(), 1e-9);
        // The answer ended the request: the timeout no longer reports a failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(null, answers.failed);
    }

    @Test
    public void gmsProviderFailsAfterItsTimeout() {
        GmsLocationProvider provider = new GmsLocationProvider();
        Answers answers = new Answers();
        provider.callback = answers;
        provider.start();
        // Advances the shadow clock by 11 s without real waiting, which is enough for this
        // provider's timeout to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        assertSame(provider, answers.failed);
        assertEquals(null, answers.location);
    }
}
