/*
 * Keeps five static callback lists, one per ad object type: app-open, interstitial loader, banner
 * view, native and rewarded. Entries are Kotlin Function1 callbacks that take the ad object. This
 * class never adds, runs or removes them, so callers own that order.
 */
package app.ads.revenue;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import weather.ads.AdLoader;

/**
 * Static callback lists, one per ad type.
 */
public final class CallbackQueues {
    public static final CallbackQueue<AppOpenAd> promoQueue = new CallbackQueue<>();
    public static final CallbackQueue<AdLoader> interstitialQueue = new CallbackQueue<>();
    public static final CallbackQueue<AdView> bannerQueue = new CallbackQueue<>();
    public static final CallbackQueue<NativeAd> nativeAdQueue = new CallbackQueue<>();
    public static final CallbackQueue<RewardedAd> rewardQueue = new CallbackQueue<>();

    /** Holds the pending callbacks for one ad type. */
    public static final class CallbackQueue<T> {
        /**
         * final fixes only the list reference; the list itself stays mutable by any caller.
         */
        public final ArrayList<Function1<T, Unit>> callbacks = new ArrayList<>();
    }
}
