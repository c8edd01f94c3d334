package app.measurement;

import app.core.Component;

import com.google.android.gms.measurement.internal.zzq;

/** Stands in for the service connection component of Firebase measurement internals (zzkq). */
public class ServiceClient implements Component {
    public Object host;
    public RemoteService remoteService;

    public void sendData(RemoteService service, Object data, zzq appInfo) {
    }

    public void recordActivity() {
    }

    public void ensureWorkerThread() {
    }

    public boolean isConnected() {
        return remoteService != null;
    }

    public void disconnect() {
    }
}
