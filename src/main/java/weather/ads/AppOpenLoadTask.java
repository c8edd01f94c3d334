/*
 * Runnable that performs the same load as AdLoader.loadAd's direct path, constructor argument 1
 * included, so the load can run on AdExecutors.executor instead of the calling thread.
 */
package weather.ads;

import android.content.Context;

import adrequest.LoadRequest;

import com.google.android.gms.internal.ads.Dh;
import com.google.android.gms.internal.ads.V8_2;
import com.google.android.gms.internal.ads.nw;

public final class AppOpenLoadTask implements Runnable {
    public final nw callback;
    public final LoadRequest request;
    public final Context context;
    public final String adUnitId;

    public AppOpenLoadTask(Context context, String adUnitId, LoadRequest request, nw callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context2 = this.context;
        String adUnitId2 = this.adUnitId;
        LoadRequest request2 = this.request;
        nw callback2 = this.callback;
        // An IllegalStateException is reported with the "AppOpenAd.load" label instead of escaping
        // run onto the executor thread.
        try {
            new V8_2(context2, adUnitId2, request2.params, 1, callback2).a();
        } catch (IllegalStateException e) {
            Dh.b(context2).a("AppOpenAd.load", e);
        }
    }
}
