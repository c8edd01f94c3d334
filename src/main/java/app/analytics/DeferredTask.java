/*
 * Runnable whose four fields are reused with different meanings per type. The dedicated
 * constructors fix the type and place each argument in the field that run() casts it from, while
 * the general constructor accepts any type. run() is a single switch, so fields that do not match
 * the type fail with ClassCastException only when the task runs. Any type other than 0 to 3 takes
 * the default reporting branch. Case 1 blocks the running thread while it waits on each action in
 * turn.
 */
package app.analytics;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.Av;
import com.google.android.gms.internal.ads.Ig;
import com.google.android.gms.internal.ads.cJ;
import com.google.android.gms.internal.ads.yv;
import com.google.android.gms.internal.measurement.Z0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzq;

import app.collection.KeyValueMap;
import app.common.ListUtils;
import app.consent.Action;
import app.consent.ActionTask;
import app.measurement.ConfigStore;
import app.measurement.ErrorLogGroup;
import app.measurement.EventFactory;
import app.measurement.EventNames;
import app.measurement.EventProcessor;
import app.measurement.LogChannel;
import app.measurement.MeasurementService;
import app.measurement.MeasurementUtils;
import app.measurement.NameMapping;
import app.text.ScriptTemplate;
import app.time.DefaultClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeferredTask implements Runnable {
   public final Object obj1;
   public final Object obj2;
   public final Object arr;
   /**
    * Selects the branch in run(); any value outside 0 to 3 falls to the default branch.
    */
   public final int type;

   /*
    * Runnable that performs one of several deferred operations, chosen by its type:
    *
    * 0. Replays lifecycle callbacks up to the recorded lifecycle stage.
    * 1. Dispatches a named action with JSON arguments to the given actions until one handles it.
    * 2. Passes a measurement event through the EES runtime, if one is configured, and logs the result.
    * 3. Logs an "_err" event with the given parameters.
    * 4 (default). Adds the action name and the key/value pairs to a parameter map and reports it.
    */
   public DeferredTask(Object arr, Object obj1, Object obj2, int type) {
      this.type = type;
      this.arr = arr;
      this.obj1 = obj1;
      this.obj2 = obj2;
   }

   /**
    * Type 1: obj2 holds the action name, obj1 the JSON argument text, and arr the actions tried in
    * order.
    */
   public DeferredTask(String actionName, String args, Action[] actions) {
      this.type = 1;
      this.obj2 = actionName;
      this.obj1 = args;
      this.arr = actions;
   }

   /**
    * Type 4 (the default branch): obj1 holds the reporter whose map a is copied, obj2 the action,
    * and arr the key/value pairs.
    */
   public DeferredTask(yv reporter, String action, Pair[] pairs) {
      this.type = 4;
      this.obj1 = reporter;
      this.obj2 = action;
      this.arr = pairs;
   }

   /**
    * Type 3: arr holds the cJ whose field H is cast to MeasurementService, obj1 the parameter
    * bundle, and obj2 the string passed on to handleEvent.
    */
   public DeferredTask(cJ source, String origin, Bundle bundle) {
      this.type = 3;
      this.arr = source;
      this.obj2 = origin;
      this.obj1 = bundle;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0:
            {
               // For type 0, arr is the LifecycleState, obj1 the callback, and obj2 the key of the
               // callback's entry inside the saved bundle.
               LifecycleState state = (LifecycleState) this.arr;
               int stage = state.stage;
               LifecycleCallback callback = (LifecycleCallback) this.obj1;
               // Stages are cumulative. For example, stage 3 calls c, then f, then d and skips g,
               // while stage 0 calls nothing. c receives null when no saved state exists.
               if (stage > 0) {
                  Bundle bundle = state.savedState;
                  callback.c(bundle != null ? bundle.getBundle((String) this.obj2) : null);
               }
               if (state.stage >= 2) {
                  callback.f();
               }
               if (state.stage >= 3) {
                  callback.d();
               }
               if (state.stage >= 4) {
                  callback.g();
               }
               return;
            }
         case 1:
            {
               String name = (String) this.obj2;
               // A null or empty name only logs "empty action name"; no action runs.
               if (!TextUtils.isEmpty(name)) {
                  // The name is lowercased with the default locale, and that lowercased form is
                  // used in every log and passed to each ActionTask.
                  String actionName = name.toLowerCase();
                  String args = (String) this.obj1;
                  JSONObject object;
                  // Empty arguments become an empty JSONObject. Unparsable arguments are logged
                  // and no action is tried.
                  if (TextUtils.isEmpty(args)) {
                     object = new JSONObject();
                  } else {
                     try {
                        object = new JSONObject(args);
                     } catch (JSONException e) {
                        Log.d("UserMessagingPlatform", "Action[" + actionName + "]: failed to parse args: " + args);
                        return;
                     }
                  }
                  Log.d("UserMessagingPlatform", "Action[" + actionName + "]: " + object.toString());
                  // Each action gets its own ActionTask run on that action's executor, and
                  // task.get() blocks until it finishes. A true result stops the loop. A false
                  // result, a failure or an interruption moves on to the next action. For example,
                  // with actions A, B and C, if A returns false, B throws and C returns true, C
                  // ends the loop. If none returns true, the loop just ends.
                  int i = 0;
                  while (true) {
                     Action[] actions = (Action[]) this.arr;
                     if (i >= actions.length) {
                        return;
                     }
                     Action action = actions[i];
                     ActionTask actionTask = new ActionTask(action, actionName, object);
                     FutureTask task = new FutureTask<>(actionTask);
                     action.executor().execute(task);
                     try {
                        if ((Boolean) task.get()) {
                           return;
                        }
                     } catch (ExecutionException e) {
                        Log.d("UserMessagingPlatform", ScriptTemplate.concat("Failed to run Action[", actionName, "]: "),
                              e.getCause());
                     } catch (InterruptedException e) {
                        Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + actionName + "]: ", e);
                     }
                     i++;
                  }
               }
               Log.d("UserMessagingPlatform", "Error on action: empty action name");
               return;
            }
         case 2:
            {
               // For type 2, arr is the EventProcessor, obj1 the event, and obj2 the app info
               // whose G is the app id.
               EventProcessor processor = (EventProcessor) this.arr;
               processor.getClass();
               zzau event = (zzau) this.obj1;
               // A "_cmp" event is replaced only when its parameter bundle is non-empty and "_cis"
               // is "referrer broadcast" or "referrer API". It is logged as filtered and rebuilt
               // as "_cmpx" with the same parameters, origin and timestamp.
               boolean isConsentEvent = "_cmp".equals(event.G);
               MeasurementService service = processor.service;
               if (isConsentEvent) {
                  zzas params = event.H;
                  if (params != null) {
                     BaseBundle bundle = params.G;
                     if (bundle.size() != 0) {
                        String source = bundle.getString("_cis");
                        if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                           ErrorLogGroup logger = service.logger();
                           String description = event.toString();
                           logger.info.log(description, "Event has been filtered ");
                           long timestamp = event.J;
                           zzas eventParams = event.H;
                           String origin = event.I;
                           event = new zzau("_cmpx", eventParams, origin, timestamp);
                        }
                     }
                  }
               }
               // The name is read after any rename, so every later log uses "_cmpx" for a replaced
               // event.
               String eventName = event.G;
               ConfigStore configStore = service.configStore;
               MeasurementUtils utils = service.utils;
               MeasurementService.checkInitialized(configStore);
               zzq appInfo = (zzq) this.obj2;
               String appId = appInfo.G;
               // With an empty app id, no configuration is consulted and the event is logged
               // unchanged below.
               if (!TextUtils.isEmpty(appId)) {
                  KeyValueMap configs = configStore.eesConfigs;
                  com.google.android.gms.internal.measurement.O_2 runtime = null;
                  Z0_2 config = (Z0_2) configs.getOrDefault(appId, null);
                  // The runtime path is tried only when a config exists for the app id and its t()
                  // is non-zero; otherwise the event is logged unchanged.
                  if (config != null && config.t() != 0) {
                     LogChannel debug = service.logger().debug;
                     String id = appInfo.G;
                     debug.log(id, "EES config found for");
                     ConfigStore runtimeStore = service.configStore;
                     MeasurementService.checkInitialized(runtimeStore);
                     if (!TextUtils.isEmpty(id)) {
                        runtime = (com.google.android.gms.internal.measurement.O_2) runtimeStore.eesRuntimes.get(id);
                     }
                     // With no runtime registered for the id, "EES not loaded" is logged and the
                     // unedited event is passed on.
                     if (runtime != null) {
                        Ig result;
                        // The break is reached only when runtime.b returns true. A false result or
                        // a k0_2 error falls through to the "not applied" log, and the unedited
                        // event is logged.
                        applied: {
                           try {
                              result = runtime.c;
                              MeasurementService.checkInitialized(utils);
                              // Parameters are converted with toMap(..., true). The name goes
                              // through NameMapping from sourceNames to targetNames and is kept
                              // as-is when no mapping exists.
                              HashMap map = MeasurementUtils.toMap(event.H.R0(), true);
                              String mappedName = NameMapping.lookup(eventName, EventNames.sourceNames, EventNames.targetNames);
                              String runtimeName = mappedName == null ? eventName : mappedName;
                              long timestamp = event.J;
                              if (runtime.b(new com.google.android.gms.internal.measurement.b_2(runtimeName, timestamp, map))) {
                                 break applied;
                              }
                           } catch (k0_2 e) {
                              ErrorLogGroup logger = service.logger();
                              String errorAppId = appInfo.H;
                              logger.error.logPair(errorAppId, eventName, "EES error. appId, eventName");
                           }
                           service.logger().debug.log(eventName, "EES was not applied to event");
                           processor.logEvent(event, appInfo);
                           return;
                        }
                        // When result.I differs from result.H, the edited form is converted back
                        // and logged in place of the original event.
                        if (!((com.google.android.gms.internal.measurement.b_2) result.I)
                              .equals((com.google.android.gms.internal.measurement.b_2) result.H)) {
                           service.logger().debug.log(eventName, "EES edited event");
                           MeasurementService.checkInitialized(utils);
                           processor.logEvent(MeasurementUtils.toEvent((com.google.android.gms.internal.measurement.b_2) result.I), appInfo);
                        } else {
                           processor.logEvent(event, appInfo);
                        }
                        // Each entry of result.J is logged as an extra event after the main one. A
                        // single run can therefore log one event plus one for each created entry.
                        if (!((ArrayList) result.J).isEmpty()) {
                           for (com.google.android.gms.internal.measurement.b_2 created : (ArrayList<com.google.android.gms.internal.measurement.b_2>) result.J) {
                              ErrorLogGroup logger = service.logger();
                              String createdName = created.a;
                              logger.debug.log(createdName, "EES logging created event");
                              MeasurementService.checkInitialized(utils);
                              processor.logEvent(MeasurementUtils.toEvent(created), appInfo);
                           }
                        }
                        return;
                     }
                     service.logger().debug.log(id, "EES not loaded for");
                     processor.logEvent(event, appInfo);
                     return;
                  }
               }
               processor.logEvent(event, appInfo);
               return;
            }
         case 3:
            {
               cJ source = (cJ) this.arr;
               // The event time is taken from System.currentTimeMillis; the clock object is only
               // dereferenced.
               EventFactory factory = ((MeasurementService) source.H).eventFactory();
               MeasurementService service = (MeasurementService) source.H;
               ((DefaultClock) service.clock()).getClass();
               long currentTimeMillis = System.currentTimeMillis();
               // The "_err" event uses origin "auto" and the bundle from obj1. The non-null check
               // below stops a null event from reaching handleEvent.
               zzau event = factory.createEvent("_err", (Bundle) this.obj1, "auto", currentTimeMillis, false);
               ListUtils.checkNotNull(event);
               service.handleEvent(event, (String) this.obj2);
               return;
            }
         default:
            {
               // reporter.a is copied into a ConcurrentHashMap, so the additions below leave the
               // reporter's own map unchanged. ConcurrentHashMap rejects null keys and values, so
               // a null entry in reporter.a throws here.
               Av reporter = (yv) this.obj1;
               reporter.getClass();
               HashMap params = reporter.a;
               ConcurrentHashMap map = new ConcurrentHashMap<>(params);
               String action = (String) this.obj2;
               // The action is stored under "action" only when it is non-empty.
               if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(action)) {
                  map.put("action", action);
               }
               int i = 0;
               while (true) {
                  Pair[] pairs = (Pair[]) this.arr;
                  if (i >= pairs.length) {
                     break;
                  }
                  Pair pair = pairs[i];
                  String first = (String) pair.first;
                  String second = (String) pair.second;
                  // Pairs with a null or empty side are skipped. Later pairs overwrite earlier
                  // keys, including "action": for example, the pair ("action", "x") replaces the
                  // action with "x".
                  if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                     map.put(first, second);
                  }
                  i++;
               }
               reporter.b(map, false);
               return;
            }
      }
   }
}
