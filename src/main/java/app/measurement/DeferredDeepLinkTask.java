/*
 * Processes the outcome of a deferred deep link HTTP fetch, run as a task that
 * UrlFetchTask.onResponse posts with the status, exception, body and headers it captured. A 200,
 * 204 or 304 status with no exception marks the link as checked in the preference store, then
 * parses the body as JSON. A non-empty deeplink that at least one activity can open with a VIEW
 * intent is logged as an event with its gclid, saved with its timestamp to shared preferences, and
 * announced by broadcast. Every other outcome ends with a log entry and a return.
 */
package app.measurement;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.service.ServiceComponent;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeferredDeepLinkTask implements Runnable {
    /**
     * run casts this listener's source to DatabaseManager, so it must hold one.
     */
    public final UrlFetchTask source;
    public final int statusCode;
    public final IOException error;
    public final byte[] body;
    public final Map headers;

    public DeferredDeepLinkTask(UrlFetchTask task, int i, IOException exception, byte[] bytes, Map map) {
        this.source = task;
        this.statusCode = i;
        this.error = exception;
        this.body = bytes;
        this.headers = map;
    }

    @Override 
    public final void run() {
        DatabaseManager manager = (DatabaseManager) this.source.listener.source;
        ServiceComponent component = manager.linkComponent;
        int i = this.statusCode;
        IOException exception = this.error;
        DiagnosticLog log = manager.log;
        // Only 200, 204 and 304 go on; any other code, e.g. 500, logs a warning with the code and
        // exception and stops.
        if (i != 200) {
            if (i == 204) {
                i = 204;
            } else if (i != 304) {
                DatabaseManager.ensureInitialized(log);
                log.warning.logWithArgs(Integer.valueOf(i), exception, "Network Request for Deferred Deep Link failed. response, exception");
                return;
            }
        }
        // An accepted status still counts as failure when the fetch also recorded an exception.
        if (exception == null) {
            PreferenceStore prefs = manager.prefs;
            DatabaseManager.ensureCreated(prefs);
            // Set before the body is checked, so an empty or unparsable response still counts as
            // checked.
            prefs.deepLinkChecked.setEnabled(true);
            byte[] bytes = this.body;
            if (bytes == null || bytes.length == 0) {
                DatabaseManager.ensureInitialized(log);
                log.debug.log("Deferred Deep Link response empty.");
                return;
            }
            String response = new String(bytes);
            try {
                JSONObject json = new JSONObject(response);
                String deepLink = json.optString("deeplink", "");
                String gclid = json.optString("gclid", "");
                // Missing keys fall back to an empty string or 0.0, so only a body that is not a
                // JSON object throws.
                double optDouble = json.optDouble("timestamp", 0.0d);
                if (TextUtils.isEmpty(deepLink)) {
                    DatabaseManager.ensureInitialized(log);
                    log.debug.log("Deferred Deep Link is empty.");
                    return;
                }
                DatabaseManager.ensureCreated(component);
                DatabaseManager componentHost = (DatabaseManager) component.host;
                Context context = componentHost.context;
                // The link must resolve to at least one activity through a VIEW intent, or it is
                // rejected with a warning.
                List<ResolveInfo> activities = TextUtils.isEmpty(deepLink) ? null
                        : context.getPackageManager().queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0);
                if (activities == null || activities.isEmpty()) {
                    DatabaseManager.ensureInitialized(log);
                    log.warning.logWithArgs(gclid, deepLink, "Deferred Deep Link validation failed. gclid, deep link");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("gclid", gclid);
                bundle.putString("_cis", "ddp");
                manager.analytics.logEvent("auto", "_cmp", bundle);
                if (TextUtils.isEmpty(deepLink)) {
                    return;
                }
                try {
                    SharedPreferences.Editor editor = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                    editor.putString("deeplink", deepLink);
                    // SharedPreferences has no double setter, so the timestamp's raw bits are
                    // stored as a long; a reader must convert them back with
                    // Double.longBitsToDouble.
                    editor.putLong("timestamp", Double.doubleToRawLongBits(optDouble));
                    // If commit fails, no broadcast is sent, so a broadcast is only sent after the
                    // link is stored.
                    if (!editor.commit()) {
                        return;
                    }
                } catch (RuntimeException e) {
                    // Editing failures go to the component host's log, not the manager's log.
                    DiagnosticLog hostLog = componentHost.log;
                    DatabaseManager.ensureInitialized(hostLog);
                    hostLog.error.logWithArg(e, "Failed to persist Deferred Deep Link. exception");
                    return;
                }
                context.sendBroadcast(new Intent("android.google.analytics.action.DEEPLINK_ACTION"));
                
            } catch (JSONException e) {
                DatabaseManager.ensureInitialized(log);
                log.error.logWithArg(e, "Failed to parse the Deferred Deep Link response. exception");
            }
        } else {
            DatabaseManager.ensureInitialized(log);
            log.warning.logWithArgs(Integer.valueOf(i), exception, "Network Request for Deferred Deep Link failed. response, exception");
        }
    }
}
