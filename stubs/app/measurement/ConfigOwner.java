package app.measurement;

import app.collection.BoundedCache;

import com.google.android.gms.internal.measurement.Z0_2;

import java.util.HashMap;
import java.util.Map;

/** Stands in for the remote config component of Firebase measurement internals (zzhl). */
public class ConfigOwner {
    public final Map configsByAppId = new HashMap();
    public BoundedCache resultCache;

    public void prepare() {
    }

    public void applyConfig(String appId, Z0_2 config) {
    }

    public void loadConfig(String appId) {
    }
}
