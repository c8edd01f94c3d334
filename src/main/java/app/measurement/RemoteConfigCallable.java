/*
 * Each call builds a new object named internal.remoteConfig. Its getValue entry wraps a
 * RemoteConfigValueFunction made from the stored owner and app id. Nothing is cached, so every
 * call returns a fresh instance.
 */
package app.measurement;

import app.crashreport.RemoteConfigValueFunction;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.j4_2;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final ConfigOwner owner;
    public final String appId;

    public RemoteConfigCallable(ConfigOwner owner, String appId) {
        this.owner = owner;
        this.appId = appId;
    }

    @Override
    public final Object call() {
        ConfigOwner owner = this.owner;
        String appId = this.appId;
        RemoteConfigValueFunction valueFunction = new RemoteConfigValueFunction(owner, appId, 12, false);
        com.google.android.gms.internal.measurement.i_2 result = new j4_2("internal.remoteConfig");
        result.H.put("getValue", new K3_2(valueFunction));
        return result;
    }
}
