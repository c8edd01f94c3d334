/*
 * Robolectric tests that send two bad inputs into the native ad code and check that each ends in
 * the caller's failure callback. The first test gives NativeAdRegistry.bindAd a key the registry
 * does not know. The second gives a BaseAdLoader subclass whose unit id lookups both return empty
 * strings, and checks that no load is ever requested. Both tests read their results from lists
 * that the callbacks fill, so each assertion holds only if the callback ran before the call
 * returned.
 */
package ads.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.widget.FrameLayout;

import callback.NativeAdCallback;
import callbacks.AdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import base.LoadCallback;
import promotion.ads.loader.BaseAdLoader;

/** Ad keys without a loader, and loaders without ad unit ids, end in the callers' failure paths. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdRegistryTest {

    @Test
    public void unknownKeyIsReportedToTheCallback() {
        Context context = RuntimeEnvironment.getApplication();
        final List<String> errors = new ArrayList<>();
        // A fresh registry, so nothing is bound to key 7 when bindAd looks it up.
        NativeAdRegistry registry = new NativeAdRegistry();
        registry.bindAd(7, 0, 1, 0, context, new FrameLayout(context), new NativeAdCallback() {
            @Override
            public void onAdEvent() {
            }

            @Override
            public void onError(String message) {
                // Collected rather than asserted here, so the test can also check that onError ran
                // exactly once.
                errors.add(message);
            }
        });
        // The check comes right after bindAd, so the error must be reported synchronously and not
        // posted for later.
        assertEquals(1, errors.size());
        assertEquals("NativeAd 7 not exit", errors.get(0));
    }

    @Test
    public void emptyAdUnitIdsEndTheChainInOnFailed() {
        final List<String> errors = new ArrayList<>();
        final List<String> requested = new ArrayList<>();
        // Both the common and the low unit id lookups give an empty id, so no step of the chain
        // has an id it could load.
        BaseAdLoader loader = new BaseAdLoader() {
            @Override
            public String getCommonAdUnitId(Context context, int adSlot) {
                return "";
            }

            @Override
            public String getLowAdUnitId(Context context, int adSlot) {
                return "";
            }

            @Override
            public void loadAd(Context context, String adUnitId, LoadCallback<Unit> callback,
                    Function1<? super String, Unit> onFailure) {
                // Any call that reaches loadAd is recorded, so an empty list proves that no
                // request went out.
                requested.add(adUnitId);
            }
        };
        // Ready is set first, so the final isReady check shows that a failed chain clears it.
        loader.setReady(true);
        loader.loadCommonQuality(RuntimeEnvironment.getApplication(), 0, new AdLoadCallback() {
            @Override
            public void onFailed(String message) {
                errors.add(message);
            }
        });
        // No loadAd call, one onFailed call with the empty-id message, and the loader no longer
        // ready.
        assertEquals(0, requested.size());
        assertEquals(1, errors.size());
        assertEquals("AdUnitId is empty", errors.get(0));
        assertFalse(loader.isReady());
    }
}
