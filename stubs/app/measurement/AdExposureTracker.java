package app.measurement;

import app.collection.CompactMap;

import java.util.HashMap;
import java.util.Map;

/** Stands in for the ad exposure component of Firebase measurement internals (zzb), as other copies name it. */
public class AdExposureTracker {
    public Object host;
    public final CompactMap visibleAds = new CompactMap();
    public final Map adStartTimes = new HashMap();
    public long firstVisibleTime;

    public void verifyThread() {
    }
}
