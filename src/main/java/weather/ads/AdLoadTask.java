/*
 * Runnable that performs an ad load described by its fields, so the load can be handed to an
 * executor. The type field picks the path: 0 builds a V8_2 with the request parameters and an
 * open-ad callback. Any other value hands the request to a Ci built from the context and unit ID.
 * Each path catches IllegalStateException and reports it with a label naming the load.
 */
package weather.ads;

import android.content.Context;

import adrequest.LoadRequest;

import com.google.android.gms.internal.ads.Ci;
import com.google.android.gms.internal.ads.Dh;
import com.google.android.gms.internal.ads.V8_2;
import com.google.android.gms.internal.ads.qw;

import admob.OpenAdLoadCallback;

import callback.LoadCallbackBase;

public final class AdLoadTask implements Runnable {
    public final LoadCallbackBase callback;
    public final Context context;
    public final String adUnitId;
    public final LoadRequest request;
    public final int type;

    public AdLoadTask(Context context, String adUnitId, LoadRequest request, LoadCallbackBase callback, int type) {
        this.type = type;
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Type 0 needs the callback to be an OpenAdLoadCallback and any other type needs a qw. A
        // mismatched callback makes the cast throw ClassCastException, which the catches below do
        // not handle.
        switch (type) {
            case 0:
                Context context0 = this.context;
                String adUnitId0 = this.adUnitId;
                LoadRequest request0 = this.request;
                AdLoader.LoadCallback callback0 = (OpenAdLoadCallback) this.callback;
                try {
                    // Passes 3, where AdLoader.loadAd and AppOpenLoadTask pass 1 to the same
                    // constructor.
                    new V8_2(context0, adUnitId0, request0.params, 3, callback0).a();
                } catch (IllegalStateException e) {
                    Dh.b(context0).a("AppOpenAd.load", e);
                }
                return;
            default:
                Context context1 = this.context;
                String adUnitId1 = this.adUnitId;
                LoadRequest request1 = this.request;
                LoadCallbackBase callback1 = this.callback;
                try {
                    new Ci(context1, adUnitId1).f(request1.params, (qw) callback1);
                } catch (IllegalStateException e) {
                    Dh.b(context1).a("RewardedAd.load", e);
                }
        }
    }
}
