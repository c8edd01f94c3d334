/*
 * Runs one of five jobs chosen by kind, each reading its inputs from the three Object fields with
 * casts fixed by that kind. Kind 0 delivers a fused location outcome:
 * FusedLocationProvider.evaluate posts it to the main handler with the fused provider, the chosen
 * location and the provider that produced it. run() then passes it to that object's callback as a
 * result or, when the location is null, as a failure. Kinds 1 to 3 pass their values on to other
 * objects, and every other kind sets or removes a stored property through an EventProcessor's
 * service.
 */
package location;

import app.clicks.ResponseCallback;
import app.measurement.EventProcessor;

import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.AJ;
import com.google.android.gms.internal.ads.IJ;
import com.google.android.gms.internal.ads.Nt;
import com.google.android.gms.internal.ads.Ny;
import com.google.android.gms.internal.ads.OE;
import com.google.android.gms.internal.ads.OG;
import com.google.android.gms.internal.ads.XE;
import com.google.android.gms.internal.ads.ZM;
import com.google.android.gms.internal.ads.Zj;
import com.google.android.gms.internal.ads.Zy;
import com.google.android.gms.internal.ads.aN;
import com.google.android.gms.internal.ads.ek;
import com.google.android.gms.internal.ads.iJ;
import com.google.android.gms.internal.ads.mJ;
import com.google.android.gms.internal.ads.rJ;
import com.google.android.gms.internal.ads.sJ;
import com.google.android.gms.internal.ads.tJ;
import com.google.android.gms.internal.ads.zJ;
import com.google.android.gms.internal.ads.zp;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzq;

import futures.PendingFuture;

import java.util.concurrent.TimeUnit;

/**
 * Runnable shared by several callers; {@code kind} selects the work done with the three values.
 */
public final class DeferredTask implements Runnable {
    /**
     * Selects the branch of run(): cases 0 to 3 are explicit, and any other value takes the
     * default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    
    /**
     * Stores its arguments in a rotated order: obj goes to second, obj2 to third and obj3 to
     * first, so callers of this form pass last the value that run() reads as first.
     */
    public DeferredTask(Object obj, Object obj2, Object obj3, int i, boolean z) {
        this.kind = i;
        this.second = obj;
        this.third = obj2;
        this.first = obj3;
    }
    
    /**
     * Stores its arguments in order as first, second and third; FusedLocationProvider uses this
     * form with kind 0.
     */
    public DeferredTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
    
    @Override
    public final void run() {
        Object thirdValue;
        Object secondValue;
        Object firstValue;
        switch (this.kind) {
            case 0:
                thirdValue = this.third;
                secondValue = this.second;
                firstValue = this.first;
                FusedLocationProvider fusedLocationProvider = (FusedLocationProvider) firstValue;
                Location location = (Location) secondValue;
                LocationProvider locationProvider = (LocationProvider) thirdValue;
                // A null location means no provider produced one, so the callback gets
                // onLocatingFailed with the fused provider itself as the source, since the
                // provider in third is null in that case.
                if (location == null) {
                    if (fusedLocationProvider.callback != null) {
                        fusedLocationProvider.callback.onLocatingFailed(fusedLocationProvider);
                    }
                    Log.d("a", "_FuseLocationUtils.submitResult: failed");
                    return;
                } else {
                    if (fusedLocationProvider.callback != null) {
                        fusedLocationProvider.callback.onLocatingResult(fusedLocationProvider, location);
                    }
                    // third is the provider whose location won, so the log shows its toString, for
                    // example _SdkLocationUtils-network.
                    Log.d("a", "_FuseLocationUtils.submitResult: " + locationProvider + ":" + location.getLatitude() + "," + location.getLongitude());
                    return;
                }
            case 1:
                firstValue = this.first;
                secondValue = this.second;
                thirdValue = this.third;
                ek listener = ((Zj) firstValue).V;
                // Without a listener the two strings are dropped; otherwise second follows the
                // string what and third follows extra in the argument list.
                if (listener != null) {
                    listener.c("error", "what", (String) secondValue, "extra", (String) thirdValue);
                    return;
                }
                return;
            case 2:
                thirdValue = this.third;
                secondValue = this.second;
                Zy task = (Zy) secondValue;
                Ny loader = task.b;
                OE settings = (OE) this.first;
                // settings.R is passed with TimeUnit.SECONDS, so it counts seconds; the listener
                // added to the returned future runs on task.c.
                PendingFuture future = aN.q(loader.b((XE) thirdValue, settings), settings.R, TimeUnit.SECONDS, task.e);
                future.addListener(new ZM(future, 0, new zp(6, task)), task.c);
                return;
            case 3:
                thirdValue = this.third;
                secondValue = this.second;
                firstValue = this.first;
                mJ displayRequest = (mJ) thirdValue;
                ResponseCallback responseCallback = (ResponseCallback) firstValue;
                AJ overlay = (AJ) secondValue;
                String callerPackage = overlay.b;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    IJ connection = overlay.a;
                    if (connection == null) {
                        throw null;
                    }
                    iJ service = connection.j;
                    // When the connection has no service object, nothing is sent and
                    // responseCallback is never handed on.
                    if (service != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("callerPackage", callerPackage);
                        bundle.putBinder("windowToken", displayRequest.a);
                        AJ.b(displayRequest.f, new OG(1, bundle));
                        bundle.putInt("layoutGravity", displayRequest.c);
                        bundle.putFloat("layoutVerticalMargin", displayRequest.d);
                        bundle.putInt("displayMode", 0);
                        bundle.putInt("triggerMode", 0);
                        bundle.putInt("windowWidthPx", displayRequest.e);
                        AJ.b(null, new rJ(bundle));
                        AJ.b(null, new Nt(1, bundle));
                        AJ.b(displayRequest.b, new sJ(bundle));
                        AJ.b(null, new tJ(bundle));
                        bundle.putBoolean("stableSessionToken", true);
                        // Every put comes before this call, so the service receives a complete
                        // bundle together with the caller package.
                        service.P3(callerPackage, bundle, new zJ(overlay, responseCallback));
                    }
                } catch (RemoteException e) {
                    // A remote failure is logged with the caller package filling the %s of the
                    // message and is not rethrown, so run() returns normally.
                    Object[] args = {callerPackage};
                    AJ.c.b(e, "show overlay display from: %s", args);
                }
                return;
            default:
                EventProcessor eventProcessor = (EventProcessor) this.first;
                // checkReady is called before the property is read or changed.
                eventProcessor.service.checkReady();
                // zzok is the served measurement library's user property: zza() its value, zza its name.
                zzok entry = (zzok) this.second;
                Object value = entry.zza();
                zzq details = (zzq) this.third;
                // A null value removes the property by its name; any other value sets it from the
                // whole entry, and both calls pass the same details.
                if (value == null) {
                    eventProcessor.service.removeProperty(entry.zza, details);
                } else {
                    eventProcessor.service.setProperty(entry, details);
                }
                return;
        }
    }
}
