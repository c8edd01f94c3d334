package app.support;

import com.google.android.gms.ads.nativead.NativeAd;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Shared listener that forwards each callback to the object it was created with. Each instance is
 * used through only one of the implemented interfaces, so {@code target} has a different type per use.
 */
public final class RefreshAdBridge implements logging.LogSource, OnRefreshListener, NativeAd.OnNativeAdLoadedListener {
    public final Object target;

    public RefreshAdBridge(Object target) {
        this.target = target;
    }

    /**
     * Used only when target is the NativeAdCallback of a native ad load.
     */
    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        ((callback.NativeAdCallback) target).onAdLoaded(ad);
    }

    @Override
    public void subscribe(logging.LogSink consumer) {
        final ListenerHolder holder = (ListenerHolder) target;
        // The holder's monitor also guards pending. While the listener is still the placeholder,
        // the sink is recorded in pending as well as subscribed.
        synchronized (holder) {
            if (holder.listener instanceof logging.PlaceholderLogSource) {
                holder.pending.add(consumer);
            }
            holder.listener.subscribe(consumer);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        final weather.main.WeatherPagerItem frame = (weather.main.WeatherPagerItem) target;
        // The flag is set before the refresh call so it is already true when refreshIfStale runs.
        frame.pendingLayout = true;
        frame.refreshIfStale(true);
    }
}
