/*
 * Abstract ad object exposing the unit ID, response info, listener setters and show, plus a static
 * loader. loadAd checks its arguments and the calling thread. When two config flags are both true,
 * it queues an AppOpenLoadTask on AdExecutors.executor; otherwise it builds and starts the load
 * directly on the calling thread.
 */
package weather.ads;

import com.google.android.gms.common.internal.Preconditions;

import android.app.Activity;
import android.content.Context;

import adrequest.LoadRequest;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.internal.ads.Pb;
import com.google.android.gms.internal.ads.V8_2;
import com.google.android.gms.internal.ads.cb;
import com.google.android.gms.internal.ads.nw;

import adsclient.AdsConfig;

import callback.LoadCallbackBase;

import executors.AdExecutors;

import app.ads.revenue.AdValueCollector;

public abstract class AdLoader {
    public abstract void setFullScreenContentCallback(AdValueCollector.PaidEventListener paidEventListener);

    public abstract String getAdUnitId();

    public abstract ResponseInfo getResponseInfo();

    public abstract void setAppEventListener(AppEventListener listener);

    public abstract void show(Activity activity);

    /**
     * Fixes the LoadCallbackBase constructor argument at 0 for every subclass.
     */
    public static abstract class LoadCallback extends LoadCallbackBase {
        public LoadCallback() {
            super(0);
        }
    }

    @Deprecated
    public static void loadAd(Context context, String adUnitId, LoadRequest request, nw callback) {
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        // Checked before any work, so a call from the wrong thread fails before cb.a runs or
        // anything is queued.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        cb.a(context);
        // Both flags must be true to take the executor path. On that path an IllegalStateException
        // from the load is caught inside AppOpenLoadTask; on the direct path it reaches the
        // caller.
        if (((Boolean) Pb.d.c()).booleanValue() && ((Boolean) AdsConfig.INSTANCE.flags.get(cb.La)).booleanValue()) {
            AdExecutors.executor.execute(new AppOpenLoadTask(context, adUnitId, request, callback));
        } else {
            new V8_2(context, adUnitId, request.params, 1, callback).a();
        }
    }
}
