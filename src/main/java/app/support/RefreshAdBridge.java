package app.support;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ch;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Shared listener that forwards each callback to the object it was created with. Each instance is
 * used through only one of the implemented interfaces, so {@code target} has a different type per use.
 */
public final class RefreshAdBridge implements logging.LogSource, OnRefreshListener, NativeAd.c_2 {
    public final Object target;

    public RefreshAdBridge(Object target) {
        this.target = target;
    }

    /**
     * Used only when target is a NativeAdLoader; the ad is wrapped in a NativeAdItem before
     * delivery.
     */
    @Override
    public void a(ch ad) {
        ((adloading.NativeAdLoader) target).deliverAd(new admodel.NativeAdItem(ad));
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
