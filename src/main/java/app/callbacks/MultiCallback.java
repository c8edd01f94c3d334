/*
 * Serves several callback interfaces through one class. Each method casts owner to the type it
 * needs, so an instance only works for callbacks that match what it was built with. The int
 * constructor makes its own owner: a main-thread Handler for posting and removing, an
 * AtomicInteger, or an AirService from the shared Retrofit client. The Object constructor takes
 * the owner from the caller. The remaining methods forward timings to a DeferredTask's tracker,
 * results to a ResultDispatcher.Callback, a finished location Task to a CityLocationMapView, and
 * ad outcomes to a LargeNativeAdAutoView.
 */
package app.callbacks;

import adloader.NativeAdListener;

import holders.NativeAdHolder;

import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.fenvaro.air.service.AirService;
import com.fenvaro.weather.base.ui.map_select_city.location.CityLocationMapView;
import com.google.android.gms.internal.ads.sI;
import com.google.android.gms.maps.model.LatLng;
import com.weather.lib_common_api.ad.LargeNativeAdAutoView;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import loader.DeferredTask;

import com.google.android.gms.maps.CameraUpdateFactory;

import network.AirClient;

import results.Result;
import results.ResultDispatcher;
import results.ResultSource;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Callback host that forwards each callback to the object it was created with. */
public final class MultiCallback
        implements ResultSource.Listener, OnCompleteListener,
        sI, NativeAdListener {

    /**
     * Its runtime type is fixed at construction. Calling a method meant for a different owner type
     * throws ClassCastException.
     */
    public final Object owner;

    /**
     * Kind 1 holds an asynchronous main-thread handler, kind 3 a counter starting at zero,
     * any other kind the AQI service.
     */
    public MultiCallback(int kind) {
        switch (kind) {
            case 1: {
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // API 28 and later provide Handler.createAsync. Older versions reach the
                // three-argument constructor by reflection, with async set to true.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = Handler.createAsync(mainLooper);
                } else {
                    try {
                        handler = Handler.class
                                .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If reflection cannot reach that constructor, a plain synchronous
                        // main-thread handler is used instead.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // An exception thrown inside the constructor is rethrown unwrapped when it
                        // is a RuntimeException or an Error; anything else is wrapped in
                        // RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                owner = handler;
                return;
            }
            case 3:
                owner = new AtomicInteger(0);
                return;
            default:
                // Double-checked creation under AirClient.LOCK, so concurrent callers build one
                // client; once it exists, the outer check skips the lock.
                if (AirClient.retrofit == null) {
                    synchronized (AirClient.LOCK) {
                        if (AirClient.retrofit == null) {
                            // the constructor stores the shared instance
                            new AirClient();
                        }
                    }
                }
                // Each instance gets its own service proxy from the shared client.
                owner = AirClient.retrofit.create(AirService.class);
                return;
        }
    }

    /** Owner-bound constructor for the app's listener implementations. */
    public MultiCallback(Object owner) {
        this.owner = owner;
    }

    // Reports the time elapsed since startMs to the owner's tracker.
    @Override public void a(int kind, String info, long startMs) {
        ((DeferredTask) owner).tracker.reportEvent(kind, System.currentTimeMillis() - startMs, null, null, info);
    }

    /**
     * Uses the same elapsed-time calculation as a, but reports it as a timing without info text.
     */
    @Override public void b(int kind, long startMs) {
        ((DeferredTask) owner).tracker.reportTiming(kind, System.currentTimeMillis() - startMs);
    }

    /**
     * Does nothing.
     */
    @Override public void c() {}

    @Override public void onResult(Result result) {
        ((ResultDispatcher.Callback) owner).deliver(result);
    }

    /**
     * Valid only for kind 1 instances, whose owner is the handler.
     */
    public void removeCallback(Runnable runnable) {
        ((Handler) owner).removeCallbacks(runnable);
    }

    /**
     * The delay is in milliseconds; 0 posts to the end of the main queue.
     */
    public void postCallback(Runnable runnable, long delayMs) {
        ((Handler) owner).postDelayed(runnable, delayMs);
    }

    @Override public void onComplete(Task task) {
        // A failed task or a null location leaves the map unchanged. Otherwise the map shows the
        // point and the camera jumps to it at zoom 10.
        if (task.isSuccessful() && task.getResult() != null) {
            LatLng latLng = new LatLng(((Location)task.getResult()).getLatitude(), ((Location)task.getResult()).getLongitude());
            CityLocationMapView v = (CityLocationMapView) owner;
            CityLocationMapView.showLocation(v, latLng);
            v.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10.0f));
        }
    }

    // Applies the configured text colors and backgrounds to the loaded ad, unless the view was destroyed.
    @Override public void onNativeAdLoaded(Object raw) {
        NativeAdHolder ad = (NativeAdHolder) raw;
        LargeNativeAdAutoView v = (LargeNativeAdAutoView) owner;
        // A view destroyed while the ad was loading is destroyed again, and the ad is not
        // attached.
        if (v.destroyed) { v.destroy(); return; }
        v.nativeAd = ad; v.loading = false;
        if (v.textColors != null && !v.textColors.isEmpty()) for (Map.Entry<Integer,Integer> e : v.textColors.entrySet()) {
            View t = v.findViewById(e.getKey()); if (t instanceof TextView)
                ((TextView)t).setTextColor(v.getContext().getResources().getColor(e.getValue()));
        }
        // The parent's background is cleared to transparent, color 0, before per-view background
        // resources are applied.
        if (v.backgrounds != null && !v.backgrounds.isEmpty()) { ((View)v.getParent()).setBackgroundColor(0);
            for (Map.Entry<Integer,Integer> e : v.backgrounds.entrySet()) {
                View vw = v.findViewById(e.getKey()); if (vw != null) vw.setBackgroundResource(e.getValue());
            }
        }
        // After styling, any background on the first child is removed.
        if (v.getChildCount() > 0) v.getChildAt(0).setBackground(null);
    }

    @Override public void onAdFailed(String msg) {
        Log.i("kwb-load-native-ad", "fail = " + msg);
        LargeNativeAdAutoView v = (LargeNativeAdAutoView) owner;
        // The loading flag is cleared only for a live view; a destroyed view gets destroy called
        // instead.
        if (v.destroyed) { v.destroy(); } else { v.loading = false; }
    }

}
