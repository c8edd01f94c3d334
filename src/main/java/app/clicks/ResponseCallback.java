/*
 * Lets one target object serve several callback interfaces, casting it to a different class for
 * each. a() builds a banner request from an AdService. handleOverlayEvent routes overlay events to
 * an OverlayBridge. apply passes stream events to an EventConsumer. onResponse stores air quality
 * map data on an AqiMapHolder. Each method works only when the target has the class it casts to.
 */
package app.clicks;

import android.os.Bundle;
import android.text.TextUtils;

import app.adsclient.AdService;
import app.aqi.AqiMapData;
import app.flags.FlagRegistry;
import app.functions.Accumulator;
import app.functions.EventConsumer;
import app.futures.ResultFuture;
import app.overlay.OverlayBridge;
import app.streams.StreamEvent;

import com.fenvaro.air.ui.AqiMapHolder;
import com.google.android.gms.internal.ads.NM;
import com.google.android.gms.internal.ads.Ra_2;
import com.google.android.gms.internal.ads.cb;
import com.google.android.gms.internal.ads.nJ;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallback implements Callback, Accumulator, NM {
    public final Object target;

    public ResponseCallback(Object target) {
        this.target = target;
    }

    @Override
    public ResultFuture a() {
        AdService service = (AdService) target;
        Bundle bundle = new Bundle();
        // Only the ad config, the format "BANNER", 0 and an empty Bundle are passed, and every
        // other argument is null.
        return service.buildRequest(service.adConfig, null, "BANNER", null, null, 0, null, bundle, null).toFuture();
    }

    public void handleOverlayEvent(nJ event) {
        OverlayBridge bridge = (OverlayBridge) target;
        String url = event.b;
        // A non-empty url is stored only while the flag FlagRegistry holds for cb.bb is false. An
        // empty url leaves overlayUrl unchanged.
        if (!TextUtils.isEmpty(url)) {
            Ra_2 flag = cb.bb;
            if (!(Boolean) FlagRegistry.instance.store.get(flag)) {
                bridge.overlayUrl = url;
            }
        }
        int code = event.a;
        // Codes 8152, 8153 and 8155 forward open, click and close events with an empty map. 8157
        // clears the stored overlay and marks it hidden. 8160 to 8162 send one failure event with
        // the code under "error", for example {"error":"8161"}. Any other code is ignored.
        switch (code) {
            case 8152:
                bridge.dispatch(new HashMap<>(), "onLMDOverlayOpened");
                break;
            case 8153:
                bridge.dispatch(new HashMap<>(), "onLMDOverlayClicked");
                break;
            case 8155:
                bridge.dispatch(new HashMap<>(), "onLMDOverlayClose");
                break;
            case 8157:
                bridge.overlayUrl = null;
                bridge.overlayData = null;
                bridge.overlayVisible = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                HashMap<String, String> map = new HashMap<>();
                map.put("error", String.valueOf(code));
                bridge.dispatch(map, "onLMDOverlayFailedToOpen");
                break;
            default:
                break;
        }
    }

    @Override
    public Object apply(Object input, Object event) {
        // The event goes to the target consumer and the input is returned unchanged, so the
        // accumulated value passes straight through.
        StreamEvent e = (StreamEvent) event;
        ((EventConsumer) target).accept(e);
        return input;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Unsuccessful responses and null bodies leave the holder untouched. The data is stored
        // before the listener runs, so it stays even if the listener throws, which is only logged.
        if (response.isSuccessful()) {
            AqiMapData data = (AqiMapData) response.body();
            AqiMapHolder holder = (AqiMapHolder) this.target;
            if (data != null) {
                holder.currentData = data;
                try {
                    if (holder.listener != null) {
                        holder.listener.onDataLoaded(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
