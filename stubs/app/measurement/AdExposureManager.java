package app.measurement;

import app.collection.SmallArrayMap;

/** Stands in for the ad exposure component of Firebase measurement internals (zzb). */
public class AdExposureManager {
    public Object host;
    public final SmallArrayMap adUnitExposureCounts = new SmallArrayMap();
    public final SmallArrayMap adUnitExposureStartTimes = new SmallArrayMap();
    public long adExposureStartTime;

    public void verifyThread() {
    }

    public void logAdUnitExposure(String adUnit, long duration, ExposureContext context) {
    }

    public void logAdExposure(long duration, ExposureContext context) {
    }
}
