/*
 * Shows an interstitial through the shared AdActivityHelper and makes sure the caller's
 * continuation runs; it waits for dismissal only when pendingShow was set.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.fenvaro.promotion.ads.helper.AdActivityHelper;
import com.fenvaro.weather.base.ApplicationWeatherBase;

public final class InterstitialLoader {
    public static Boolean loaded = false;
    public static boolean pendingShow = false;

    public interface DismissCallback {
        void onDismiss();
    }

    // With a pending show, the callback runs once the ad is dismissed or could not be shown;
    // otherwise it runs right away.
    public static void show(Context context, DismissCallback callback) {
        // context must be an Activity because both branches cast it; pendingShow is cleared after
        // either branch, so one request covers one call.
        boolean _pendingShow = pendingShow;
        if (_pendingShow) {
            AdDismissAdapter adapter = new AdDismissAdapter(callback);

            AdActivityHelper adHelper = AdActivityHelper.Companion.getInstance(ApplicationWeatherBase.getInstance());
            boolean shown = adHelper.showInterstitialAd((Activity) context, "", false, adapter);
            if (!shown) {
                callback.onDismiss();
            }
        } else {
            // The callback runs before the show call, so the caller does not wait for this ad.
            callback.onDismiss();

            AdActivityHelper adHelper = AdActivityHelper.Companion.getInstance(ApplicationWeatherBase.getInstance());
            adHelper.showInterstitialAd((Activity) context, "", false, null);
        }
        pendingShow = false;
    }

}
