/*
 * Stores bundle parameters as a URI string in the preference store, and reports whether that value
 * has a timestamp and whether it has expired. recordEvent must run on the scheduler's worker
 * thread and does nothing while the manager is disabled; it builds a relative URI from the source
 * and the bundle entries, then saves it with the current time. hasStoredTimestamp and isThrottled
 * read that time back, and isThrottled compares its age with the configured expiry.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class ReferrerHelper {
    public final DatabaseManager measurement;

    public ReferrerHelper(DatabaseManager measurement) {
        this.measurement = measurement;
    }

    public final void recordEvent(String str, Bundle bundle) {
        String uri;
        DatabaseManager manager = this.measurement;
        TaskScheduler scheduler = manager.scheduler;
        DatabaseManager.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        if (!manager.isDisabled()) {
            // An empty bundle yields no URI, so nothing is written and any earlier value stays.
            if (bundle.isEmpty()) {
                uri = null;
            } else {
                // An empty source becomes the path "auto", e.g. ("", {a=b}) builds "auto?a=b".
                String path = true != str.isEmpty() ? str : "auto";
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                uri = builder.build().toString();
            }
            if (!TextUtils.isEmpty(uri)) {
                PreferenceStore prefs = manager.prefs;
                DatabaseManager.ensureCreated(prefs);
                prefs.storedUri.setText(uri);
                DatabaseManager.ensureCreated(prefs);
                long currentTimeMillis = System.currentTimeMillis();
                prefs.storedUriTime.setTime(currentTimeMillis);
            }
        }
    }

    public final boolean hasStoredTimestamp() {
        PreferenceStore prefs = this.measurement.prefs;
        DatabaseManager.ensureCreated(prefs);
        if (prefs.storedUriTime.getTime() > 0) {
            return true;
        }
        return false;
    }

    public final boolean isThrottled() {
        if (!hasStoredTimestamp()) {
            return false;
        }
        DatabaseManager manager = this.measurement;
        long currentTimeMillis = System.currentTimeMillis();
        PreferenceStore prefs = manager.prefs;
        DatabaseManager.ensureCreated(prefs);
        // Both times are in milliseconds; e.g. a value stored 1000 ms ago with an expiry of 500
        // gives true.
        return currentTimeMillis - prefs.storedUriTime.getTime() > manager.config.getLongValue(null, ConfigFlags.REFERRER_EXPIRY);
    }
}
