package app.measurement;

import android.os.RemoteException;

/** Stands in for Firebase measurement's service binder interface (internal). */
public interface MeasurementService {
    String getAppInstanceId(Object appInfo) throws RemoteException;
}
