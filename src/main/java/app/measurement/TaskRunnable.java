/*
 * Wraps one of two deferred actions in a Runnable; the constructor used sets mode, and run
 * switches on it. Mode 0 counts a visible ad in AdExposureTracker, which must be on its expected
 * thread. Mode 1 applies a consent bundle through ConsentManager, with source 0 and the stored
 * time, only when the app info's getGoogleAppId is empty; otherwise it logs that developer consent
 * is used.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import app.collection.CompactMap;
import app.common.ListUtils;

public final class TaskRunnable implements Runnable {
    // 0: record a visible ad, 1: apply a consent bundle
    public final int mode;
    /**
     * Holds the tracker in mode 0 but the consent Bundle in mode 1; payload holds the other
     * object.
     */
    public final Object target;
    public final Object payload;
    public final long timestamp;

    public TaskRunnable(AdExposureTracker tracker, String str, long time) {
        this.mode = 0;
        this.target = tracker;
        this.payload = str;
        this.timestamp = time;
    }

    @Override 
    public final void run() {
        switch (this.mode) {
            case 0:
                AdExposureTracker tracker = (AdExposureTracker) this.target;
                tracker.verifyThread();
                String str = (String) this.payload;
                ListUtils.checkNotEmpty(str);
                CompactMap counts = tracker.visibleAds;
                // The first visible time is set only when no ad is counted yet.
                if (counts.isEmpty()) {
                    tracker.firstVisibleTime = this.timestamp;
                }
                Integer num = (Integer) counts.getOrDefault(str, null);
                if (num != null) {
                    counts.put(str, Integer.valueOf(num.intValue() + 1));
                } else if (counts.size >= 100) {
                    DiagnosticLog log = ((DatabaseManager) tracker.host).log;
                    DatabaseManager.ensureInitialized(log);
                    log.warning.log("Too many ads visible");
                } else {
                    counts.put(str, 1);
                    tracker.adStartTimes.put(str, Long.valueOf(this.timestamp));
                }
                
                break;
            default:
                ConsentManager consentManager = (ConsentManager) this.payload;
                if (TextUtils.isEmpty(((DatabaseManager) consentManager.host).getAppInfo().getGoogleAppId())) {
                    consentManager.applyConsent((Bundle) this.target, 0, this.timestamp);
                } else {
                    DiagnosticLog log = ((DatabaseManager) consentManager.host).log;
                    DatabaseManager.ensureInitialized(log);
                    log.info.log("Using developer consent only; google app id found");
                }
                break;
        }
    }

    public TaskRunnable(ConsentManager consentManager, Bundle bundle, long time) {
        this.mode = 1;
        this.payload = consentManager;
        this.target = bundle;
        this.timestamp = time;
    }
}
