/*
 * Robolectric test that sends one USD paid event through AdValueCollector's listener and reads the
 * stored micros total back from SharedPreferences. The collector's context must be set before the
 * event arrives.
 */
package app.ads.revenue;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** USD paid events below the threshold add up in the stored total. */
@RunWith(RobolectricTestRunner.class)
public class AdValueCollectorTest {

    @Test
    public void usdRevenueBelowTheThresholdIsStored() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // The collector is a singleton, and it writes to preferences through the context given
        // here.
        AdValueCollector.INSTANCE.setContext(context);
        AdValueCollector.PaidEventListener listener =
                new AdValueCollector.PaidEventListener(context, "Banner", "unit", () -> null);
        // 3000 micros of USD is sent as the whole paid value, so the stored total must equal it.
        listener.onPaidEvent(new AdValue(3, "USD", 3000L));
        SharedPreferences prefs = context.getSharedPreferences("AdmobAdValueCollect", Context.MODE_PRIVATE);
        // The total may be written on another thread, so the test polls up to 100 times, 50 ms
        // apart (about 5 s), until it is nonzero.
        for (int i = 0; i < 100 && prefs.getLong("totalRevenueMicros", 0L) == 0L; i++) {
            Thread.sleep(50);
        }
        assertEquals(3000L, prefs.getLong("totalRevenueMicros", 0L));
    }
}
