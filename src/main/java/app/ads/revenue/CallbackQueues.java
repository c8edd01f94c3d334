package app.ads.revenue;

import R8.q_2;
import banner.BannerAd;
import com.google.android.gms.ads.nativead.NativeAd;
import java.util.ArrayList;
import weather.ads.AdLoader;
import promo.PromoAd;
import reward.RewardAd;

/**
 * Static callback lists, one per ad type.
 */
public final class CallbackQueues {
    /**
     * One queue per ad type; the interstitial queue is typed by AdLoader rather than by an ad
     * class.
     */
    public static final CallbackQueue<PromoAd> promoQueue = new CallbackQueue<>();
    public static final CallbackQueue<AdLoader> interstitialQueue = new CallbackQueue<>();
    public static final CallbackQueue<BannerAd> bannerQueue = new CallbackQueue<>();
    public static final CallbackQueue<NativeAd> nativeAdQueue = new CallbackQueue<>();
    public static final CallbackQueue<RewardAd> rewardQueue = new CallbackQueue<>();

    /** Holds the pending callbacks for one ad type. */
    public static final class CallbackQueue<T> {
        /**
         * ArrayList is not synchronized, so every add and drain of this list must happen on one
         * thread or under the caller's own lock.
         */
        public final ArrayList<b9.l_2<T, q_2>> callbacks = new ArrayList<>();
    }
}
