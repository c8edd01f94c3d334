/*
 * Tracks a banner slot's display state and last load time, and routes loading and showing through
 * the shared AdActivityHelper. load prepares an empty placeholder with margin handling bound to
 * the host lifecycle, then requests a banner. loadIfExpired allows load only after a one-minute
 * window. show picks a native or banner call based on state.
 */
package app.ads;

import com.fenvaro.weather.R;

import app.layout.LayoutListenerObserver;
import app.layout.MarginLayoutListener;
import app.telemetry.ComponentAdapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.fenvaro.promotion.ads.helper.AdActivityHelper;
import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.google.android.gms.internal.ads.L_2;
import com.google.android.gms.internal.ads.Yw;

public final class BannerAd {
    /**
     * show reads this to choose a placement; it handles values 1 to 5, and the default 0 shows
     * nothing.
     */
    public int state;
    public long lastLoadTime;
    public static int loadCount = 1;

    /**
     * state is assigned from an int before lastLoadTime is assigned from a long, so the stored
     * order must stay int, then long.
     */
    public static BannerAd read(L_2 input, Yw buffer) {
        input.C(buffer.a, 0, 8, false);
        buffer.j(0);
        int _state = buffer.r();
        long _lastLoadTime = buffer.C();

        BannerAd banner = new BannerAd();
        banner.state = _state;
        banner.lastLoadTime = _lastLoadTime;
        return banner;
    }

    public void load(Context context, ViewGroup placeholder) {
        // A null placeholder, or one that already has children, is skipped, so a slot that already
        // holds an ad is not loaded again; state 3 is set before any setup that could fail.
        if (placeholder != null && placeholder.getChildCount() <= 0) {
            state = 3;
            // Setup errors are caught and printed so the banner request below still runs; a
            // context that is not a LifecycleOwner gets no margin listener.
            try {
                if (context instanceof LifecycleOwner) {
                    Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();

                    int topMargin = placeholder.getResources().getDimensionPixelOffset(R.dimen.weather_top_ad_top_margin);
                    int bottomMargin = placeholder.getResources().getDimensionPixelOffset(R.dimen.weather_top_ad_bottom_margin);

                    MarginLayoutListener listener = new MarginLayoutListener(topMargin, placeholder, bottomMargin);
                    placeholder.addOnLayoutChangeListener(listener);
                    // The observer receives both the placeholder and the listener, which ties the
                    // listener to the host lifecycle.
                    lifecycle.addObserver(new LayoutListenerObserver(placeholder, listener));
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }

            AdActivityHelper.Companion
                    .getInstance(ApplicationWeatherBase.getInstance())
                    .loadBannerAd(context, placeholder, new ComponentAdapter(placeholder));
        }
    }

    // Each state shows the ad under its own placement code.
    public void show(ViewGroup container) {
        if (container == null) return;

        switch (state) {
            case 1:
                AdActivityHelper.Companion.getInstance(ApplicationWeatherBase.getInstance())
                        .showNativeAd(container, 300);
                break;

            case 2:
                AdActivityHelper.Companion.getInstance(ApplicationWeatherBase.getInstance())
                        .showBannerAd(container, 200);
                break;

            case 3:
                AdActivityHelper.Companion.getInstance(ApplicationWeatherBase.getInstance())
                        .showBannerAd(container, 206);
                break;

            case 4:
                AdActivityHelper.Companion.getInstance(ApplicationWeatherBase.getInstance())
                        .showBannerAd(container, 202);
                break;

            case 5:
                AdActivityHelper.Companion.getInstance(ApplicationWeatherBase.getInstance())
                        .showNativeAd(container, 302);
                break;
        }
    }

    // Reloads at most once a minute.
    public void loadIfExpired(Context context, ViewGroup placeholder) {
        long now = System.currentTimeMillis();
        // Math.abs makes a clock that moved backwards also wait a full minute; with lastLoadTime
        // at its initial 0, the first call loads.
        if (Math.abs(now - lastLoadTime) >= 60_000L) {
            loadCount = 1;
            // The time is recorded before load runs, so a call that load skips still blocks
            // retries for 60 seconds.
            lastLoadTime = System.currentTimeMillis();
            load(context, placeholder);
        }
    }

    public void loadInActivity(BaseActivity activity, ViewGroup container) {
        // State 2 makes a later show use banner placement 200.
        state = 2;
        AdActivityHelper.Companion
                .getInstance(ApplicationWeatherBase.getInstance())
                .loadBannerAdForActivity(activity, container);
    }
}
