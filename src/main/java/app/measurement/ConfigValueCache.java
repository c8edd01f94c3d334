/*
 * Computes values for a BoundedCache created with the value 20, keyed by app id. On a miss, create
 * prepares the owner and checks for a stored config under the key. It then applies or loads that
 * config and reads the key's entry from the owner's resultCache. An empty key, or a config whose
 * t() is zero, gives null.
 */
package app.measurement;

import android.text.TextUtils;

import app.collection.BoundedCache;
import app.common.ListUtils;

import java.util.LinkedHashMap;

public final class ConfigValueCache extends BoundedCache {
    public final ConfigOwner owner;

    public ConfigValueCache(ConfigOwner owner) {
        super(20);
        this.owner = owner;
    }

    @Override
    public final Object create(Object keyObject) {
        String key = (String) keyObject;
        ListUtils.checkNotEmpty(key);
        ConfigOwner configOwner = this.owner;
        configOwner.prepare();
        ListUtils.checkNotEmpty(key);
        boolean empty = TextUtils.isEmpty(key);
        com.google.android.gms.internal.measurement.O_2 result = null;
        int found = 0;
        if (!empty) {
            com.google.android.gms.internal.measurement.Z0_2 orDefault = (com.google.android.gms.internal.measurement.Z0_2) configOwner.configsByAppId.getOrDefault(key, null);
            // found becomes 1 only when a config is stored for the key and its t() is nonzero;
            // otherwise nothing is applied and the method returns null.
            if (orDefault != null && orDefault.t() != 0) {
                found = 1;
            }
        }
        if (found != 0) {
            if (configOwner.configsByAppId.containsKey(key) && configOwner.configsByAppId.getOrDefault(key, null) != null) {
                configOwner.applyConfig(key, (com.google.android.gms.internal.measurement.Z0_2) configOwner.configsByAppId.getOrDefault(key, null));
            } else {
                configOwner.loadConfig(key);
            }
            BoundedCache cache;
            BoundedCache cacheRef = cache = configOwner.resultCache;
            LinkedHashMap map;
            // Copy the cache contents under its lock before reading from it
            synchronized (cache) {
                map = new LinkedHashMap(cacheRef.entries);
            }
            // The lookup reads the snapshot taken under the lock, so the result is whatever
            // resultCache held for this key once the config was applied or loaded, or null if it
            // held nothing.
            result = (com.google.android.gms.internal.measurement.O_2) map.get(key);
        }
        return result;
    }
}
