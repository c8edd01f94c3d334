/*
 * Fetches conditional properties for a package and origin from the connected remote service and
 * passes them to a callback. The finally block delivers the list on every path. A missing
 * connection or a RemoteException therefore reaches the callback as the initial empty list, after
 * an error is logged.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;

public final class FetchConditionalPropertiesTask implements Runnable {
    @Override
    public final void run() {
        zzq info = appInfo;
        String originName = origin;
        String packageId = packageName;
        com.google.android.gms.internal.measurement.V_2 resultCallback = callback;
        ServiceClient client = service;
        DatabaseManager host = (DatabaseManager) client.host;
        ArrayList list = new ArrayList();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            RemoteService remoteService = client.remoteService;
            // Returning here still runs the finally block, which hands the callback the empty
            // list.
            if (remoteService == null) {
                ErrorLogGroup errorLog = host.logGroup;
                DatabaseManager.checkInitialized(errorLog);
                errorLog.error.logWithArgs(packageId, originName, "Failed to get conditional properties; not connected to service");
                return;
            }
            // The raw reply is converted by toResultList, and recordActivity is called only after
            // a reply arrives without an exception.
            list = MeasurementUtils.toResultList(remoteService.getConditionalProperties(packageId, originName, info));
            client.recordActivity();
        } catch (RemoteException e) {
            ErrorLogGroup errorLog = host.logGroup;
            DatabaseManager.checkInitialized(errorLog);
            errorLog.error.logWithThreeArgs("Failed to get conditional properties; remote exception", packageId, originName, e);
            return;
        } finally {
            // The callback always receives a list, empty when the lookup failed
            MeasurementUtils utils = host.utils;
            DatabaseManager.checkHelperInitialized(utils);
            utils.deliverResultList(resultCallback, list);
        }
    }

    public final zzq appInfo;
    public final com.google.android.gms.internal.measurement.V_2 callback;
    public final String origin;
    public final String packageName;
    public final ServiceClient service;

    public FetchConditionalPropertiesTask(ServiceClient service, String packageName, String origin, zzq appInfo, com.google.android.gms.internal.measurement.V_2 callback) {
        this.service = service;
        this.packageName = packageName;
        this.origin = origin;
        this.appInfo = appInfo;
        this.callback = callback;
    }
}
