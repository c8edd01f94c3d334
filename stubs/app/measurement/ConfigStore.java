package app.measurement;

/** Stands in for the config component of Firebase measurement internals (zzal). */
public class ConfigStore {
    public long getLongValue(String appId, Object flag) {
        return 0L;
    }
}
