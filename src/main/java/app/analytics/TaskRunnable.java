/*
 * Runnable that holds three untyped arguments and an integer kind, and on run casts the arguments
 * to the types that kind expects before doing one task. Tasks include replaying lifecycle steps
 * onto a callback, marking buffered ping rows in SQLite, handling a measurement event, fetching an
 * app instance id under consent rules and starting a query. Callers must pair each kind with
 * arguments of the matching types and order, since a mismatch only shows up as a
 * ClassCastException inside run.
 */
package app.analytics;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;
import android.webkit.ValueCallback;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.AX;
import com.google.android.gms.internal.ads.CL;
import com.google.android.gms.internal.ads.FX;
import com.google.android.gms.internal.ads.GX;
import com.google.android.gms.internal.ads.Hl;
import com.google.android.gms.internal.ads.OZ;
import com.google.android.gms.internal.ads.V4_2;
import com.google.android.gms.internal.ads.Xx;
import com.google.android.gms.internal.ads.YK;
import com.google.android.gms.internal.ads.Z4_2;
import com.google.android.gms.internal.ads.ZM;
import com.google.android.gms.internal.ads.a5_2;
import com.google.android.gms.internal.ads.bL;
import com.google.android.gms.internal.ads.cX;
import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.yh;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzq;

import app.adpings.PingHandler;
import app.adquery.QueryCallback;
import app.adrequest.AdRequest;
import app.measurement.AppMeasurement;
import app.measurement.ConsentType;
import app.measurement.DatabaseManager;
import app.measurement.ErrorLogGroup;
import app.measurement.EventProcessor;
import app.measurement.IdentityCache;
import app.measurement.MeasurementService;
import app.measurement.RemoteServiceClient;
import app.measurement.PreferenceStore;

import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable
	implements Runnable
{
	/**
	 * Chooses the branch in run: 0 through 6 pick specific tasks, and every other value, negatives
	 * included, falls to the final else.
	 */
	public final int  kind;
	public final Object arg1;
	public final Object arg2;
	public final Object arg3;
	
	// Same as the other constructor, but takes the arguments in a different order.
	public TaskRunnable(Object arg2, Object arg3, Object arg1, int kindVal, boolean reordered) {
		kind = kindVal;
		this.arg2 = arg2;
		this.arg3 = arg3;
		this.arg1 = arg1;
	}
	
	public TaskRunnable(Object arg1, Object arg2, Object arg3, int kindVal) {
		kind = kindVal;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
	}
	
	// The kind selects which of the tasks below is run with the stored arguments.
	@Override
	public final void run() {
		int kind = this.kind;
		if (kind == 0) {
			// Kind 0 brings arg2 up to the host's lifecycleState so a late-added callback still
			// sees the earlier steps: state 3 gives onCreate, onStart, onResume in that order,
			// state 0 gives nothing.
			LifecycleFragmentImpl state = (LifecycleFragmentImpl)arg1;
			int currentState = state.lifecycleState;
			LifecycleCallback callback = (LifecycleCallback)arg2;
			if (currentState > 0) {
				// Saved state is looked up under the arg3 key; with no saved Bundle, onCreate
				// receives null.
				Bundle bundle = state.savedState;
				callback.onCreate((bundle != null) ? bundle.getBundle((String)arg3) : null);
			}
			
			// These checks reread the field rather than the local copy, so a state change made
			// during an earlier callback affects the later steps.
			if (state.lifecycleState >= 2) {
				callback.onStart();
			}
			if (state.lifecycleState >= 3) {
				callback.onResume();
			}
			if (state.lifecycleState >= 4) {
				callback.onStop();
			}
		} else if (kind == 1) {
			synchronized (((V4_2)arg2).K) {
			
			}
			
			// Kind 1: a null c sends a to q; otherwise c goes to the L object, which is read under
			// the K lock.
			a5_2 result = (a5_2)arg3;
			d5_2 error = result.c;
			
			if (error == null) {
				((V4_2)arg2).q(result.a);
			} else {
				Z4_2 errorListener;
				synchronized (((V4_2)arg2).K) {
					errorListener = ((V4_2)arg2).L;
				}
				errorListener.e(error);
			}
			
			// After dispatch, the d flag picks o or r, and the arg1 task runs last, skipped when
			// null.
			if (((a5_2)arg3).d) {
				((V4_2)arg2).o("intermediate-response");
			} else {
				((V4_2)arg2).r("done");
			}
			
			ZM completion = (ZM)arg1;
			if (completion != null) {
				completion.run();
			}
		} else if (kind == 2) {
			((Hl)arg2).e0((String)arg3, (ValueCallback)arg1);
		} else if (kind == 3) {
			// Kind 3 sets event_state to 1 on every offline_buffered_pings row whose gws_query_id
			// equals arg3, then passes the database and handler to Xx.c; with no matching rows the
			// table is unchanged.
			ContentValues contentValues = new ContentValues();
			contentValues.put("event_state", Integer.valueOf(1));
			((SQLiteDatabase)arg2).update("offline_buffered_pings", contentValues, "gws_query_id = ?", new String[] {(String)arg3});
			Xx.c((SQLiteDatabase)arg2, (PingHandler)arg1);
		} else if (kind == 4) {
			cX owner = (cX)arg2;
			// Each getClass call here only makes a null value fail at once with a
			// NullPointerException.
			owner.getClass();
			CL messages = ((YK)arg3).F();
			GX holder = owner.c;
			AX provider = holder.g;
			provider.getClass();
			FX state = holder.d;
			state.getClass();
			// b always takes the converted F() list; e and f change only when that list is
			// non-empty, e taking its first element and f taking arg1.
			state.b = bL.u(messages);
			if (!messages.isEmpty()) {
				state.e = (OZ)messages.get(0);
				OZ selected = (OZ)arg1;
				selected.getClass();
				state.f = selected;
			}
			
			// d is built only on the first pass, while c runs with n() on every pass.
			if (state.d == null) {
				state.d = FX.a(provider, state.b, state.e, state.a);
			}
			state.c(provider.n());
		} else if (kind == 5) {
			EventProcessor processor = (EventProcessor)arg1;
			AppMeasurement appMeasurement = processor.measurement;
			// initialize runs before handleEvent on every pass.
			appMeasurement.initialize();
			appMeasurement.handleEvent((zzau)arg2, (String)arg3);
		}
		else if (kind == 6) {
			// Fetches the app instance id into the reference and wakes up whoever waits on it.
			AtomicReference atomicReference = (AtomicReference)arg2;
			
			// The monitor is held for the whole fetch because notify in finally needs it; finally
			// wakes one waiter on every exit path: early return, success, denied consent or
			// RemoteException.
			synchronized (atomicReference) {
				try {
					RemoteServiceClient client = (RemoteServiceClient)arg1;
					PreferenceStore settings = ((DatabaseManager)client.owner).prefs;
					DatabaseManager.ensureInitialized(settings);
					if (settings.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
						MeasurementService service = client.service;
						// With no service an error is logged and the reference is left unchanged.
						if (service == null) {
							ErrorLogGroup logger = ((DatabaseManager)client.owner).logger;
							DatabaseManager.ensureReady(logger);
							logger.error.log("Failed to get app instance id");
							return;
						}
						// A non-null id is copied to the identity cache and saved in preferences;
						// refresh runs even when the returned id is null.
						atomicReference.set(service.getAppInstanceId((zzq)arg3));
						String appInstanceId = (String)atomicReference.get();
						if (appInstanceId != null) {
							IdentityCache identityCache = ((DatabaseManager)client.owner).identityCache;
							DatabaseManager.ensureActive(identityCache);
							identityCache.appInstanceId.set(appInstanceId);
							PreferenceStore storedSettings = ((DatabaseManager)client.owner).prefs;
							DatabaseManager.ensureInitialized(storedSettings);
							storedSettings.appInstanceId.save(appInstanceId);
						}
						client.refresh();
						return;
					}
					// Without analytics storage consent the id is cleared in the identity cache,
					// in preferences and in the reference, so the waiter reads null.
					ErrorLogGroup logger = ((DatabaseManager)client.owner).logger;
					DatabaseManager.ensureReady(logger);
					logger.verbose.log("Analytics storage consent denied; will not get app instance id");
					IdentityCache identityCache = ((DatabaseManager)client.owner).identityCache;
					DatabaseManager.ensureActive(identityCache);
					identityCache.appInstanceId.set(null);
					PreferenceStore storedSettings = ((DatabaseManager)client.owner).prefs;
					DatabaseManager.ensureInitialized(storedSettings);
					storedSettings.appInstanceId.save(null);
					atomicReference.set(null);
				} catch (RemoteException e) {
					// Reached when getAppInstanceId throws, before set runs, so the reference
					// keeps its earlier value.
					ErrorLogGroup logger = ((DatabaseManager)((RemoteServiceClient)arg1).owner).logger;
					DatabaseManager.ensureReady(logger);
					logger.error.logWithArg(e, "Failed to get app instance id");
				} finally {
					atomicReference.notify();
				}
			}
		}
		else {
			// Every other kind builds a yh from the arg2 Context, zero and the request config,
			// then runs k with arg1.
			AdRequest request = (AdRequest)arg3;
			Context context = (Context)arg2;
			new yh(context, 0, request.config).k((QueryCallback)arg1);
		}
	}
}
