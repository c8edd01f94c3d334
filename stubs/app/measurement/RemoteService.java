package app.measurement;

import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

/** Stands in for the measurement service binder interface of Firebase measurement internals (zzgb). */
public interface RemoteService {
    List getUserProperties(String origin, String name, boolean includeInternal, zzq appInfo);

    List getUserPropertiesForPackage(String packageName, String origin, String name, boolean includeInternal);

    List getConditionalProperties(String origin, String name, zzq appInfo);

    List getConditionalPropertiesForPackage(String packageName, String origin, String name);
}
