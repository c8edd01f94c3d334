/*
 * Ends one exposure of an ad unit at the task's timestamp, using the manager's per-unit count of
 * open exposures. When a unit's count drops to zero, the time since its recorded start is logged.
 * When no units remain open, the total ad exposure since adExposureStartTime is logged too. All of
 * this runs after verifyThread checks the calling thread.
 */
package app.measurement;

import app.collection.SmallArrayMap;
import app.common.ListUtils;

public final class EndAdUnitExposureTask implements Runnable {
    @Override
    public final void run() {
        AdExposureManager exposureManager = this.manager;
        exposureManager.verifyThread();
        String adUnit = this.adUnitId;
        ListUtils.checkNotEmpty(adUnit);
        SmallArrayMap counts = exposureManager.adUnitExposureCounts;
        Integer orDefault = (Integer) counts.getOrDefault(adUnit, null);
        DatabaseManager host = (DatabaseManager) exposureManager.host;
        if (orDefault != null) {
            ContextTracker tracker = host.contextTracker;
            DatabaseManager.checkTrackerInitialized(tracker);
            ExposureContext context = tracker.currentContext(false);
            // Example: a count of 2 becomes 1 and is stored back; a count of 1 becomes 0, which
            // removes the unit and logs its duration.
            int remaining = orDefault.intValue() - 1;
            if (remaining == 0) {
                counts.remove(adUnit);
                SmallArrayMap startTimes = exposureManager.adUnitExposureStartTimes;
                Long startTime = (Long) startTimes.getOrDefault(adUnit, null);
                long now = this.timestamp;
                ErrorLogGroup errorLog = host.logGroup;
                if (startTime == null) {
                    DatabaseManager.checkInitialized(errorLog);
                    errorLog.error.log("First ad unit exposure time was never set");
                } else {
                    // Duration is the task's timestamp minus the unit's start, e.g. 5000 - 2000 =
                    // 3000. The start entry is removed so the next exposure of this unit records a
                    // new one.
                    long duration = now - startTime;
                    startTimes.remove(adUnit);
                    exposureManager.logAdUnitExposure(adUnit, duration, context);
                }
                if (counts.isEmpty()) {
                    long exposureStart = exposureManager.adExposureStartTime;
                    // Zero marks an unset overall start; after logging, it is reset to zero so the
                    // next exposure begins from a new start.
                    if (exposureStart == 0L) {
                        DatabaseManager.checkInitialized(errorLog);
                        errorLog.error.log("First ad exposure time was never set");
                    } else {
                        exposureManager.logAdExposure(now - exposureStart, context);
                        exposureManager.adExposureStartTime = 0L;
                    }
                }
            } else {
                counts.put(adUnit, remaining);
            }
        } else {
            // An end with no matching count changes no map and only logs the unit id.
            ErrorLogGroup errorLog = host.logGroup;
            DatabaseManager.checkInitialized(errorLog);
            errorLog.error.logWithArg(adUnit, "Call to endAdUnitExposure for unknown ad unit id");
        }
    }

    public final long timestamp;
    public final String adUnitId;
    public final AdExposureManager manager;

    public EndAdUnitExposureTask(AdExposureManager manager, String adUnitId, long timestamp) {
        this.manager = manager;
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
    }
}
