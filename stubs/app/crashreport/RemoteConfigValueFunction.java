package app.crashreport;

/** Stands in for the remote config getValue function of Firebase measurement internals. */
public class RemoteConfigValueFunction {
    public RemoteConfigValueFunction(Object owner, String appId, int argCount, boolean internal) {
    }
}
