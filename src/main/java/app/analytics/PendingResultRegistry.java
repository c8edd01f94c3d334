/*
 * Tracks pending results and task completion sources in two weak-keyed synchronized maps, each key
 * paired with a Boolean flag, so an entry disappears once nothing else strongly references its
 * key; cancelAll fails the tracked entries together with one status.
 */
package app.analytics;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultRegistry {
    public final Map pendingResults = Collections.synchronizedMap(new WeakHashMap());
    public final Map listeners = Collections.synchronizedMap(new WeakHashMap());

    /**
     * With withListeners true, every entry in both maps fails; with false, only entries whose flag
     * is true. Each map is copied under its own lock, since copying iterates it. The failures then
     * run on the copies, so callbacks can remove entries without concurrent modification.
     */
    public final void cancelAll(boolean withListeners, Status status) {
        HashMap map;
        synchronized (this.pendingResults) {
            map = new HashMap(this.pendingResults);
        }
        HashMap map2;
        synchronized (this.listeners) {
            map2 = new HashMap(this.listeners);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (withListeners || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            if (withListeners || ((Boolean) entry2.getValue()).booleanValue()) {
                ((l5.j_2) entry2.getKey()).c(new ApiException(status));
            }
        }
    }
}
