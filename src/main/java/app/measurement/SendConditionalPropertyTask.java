/*
 * Sends one conditional user property, or null when clearCondition is set, to the remote service
 * together with the app info. Client activity is recorded afterwards. If the client has no service
 * connection, the data is dropped and an error is logged.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

public final class SendConditionalPropertyTask implements Runnable {
    @Override
    public final void run() {
        ServiceClient client = this.service;
        RemoteService remoteService = client.remoteService;
        if (remoteService == null) {
            ErrorLogGroup errorLog = ((DatabaseManager) client.host).logGroup;
            DatabaseManager.checkInitialized(errorLog);
            errorLog.error.log("Discarding data. Failed to send conditional user property to service");
            return;
        }
        zzq info = this.appInfo;
        // With clearCondition true, null is sent in place of the property; sendData receives that
        // null as it stands.
        client.sendData(remoteService, this.clearCondition ? null : this.conditionalProperty, info);
        client.recordActivity();
    }

    public final zzq appInfo;
    public final boolean clearCondition;
    public final zzac conditionalProperty;
    public final ServiceClient service;

    public SendConditionalPropertyTask(ServiceClient service, zzq appInfo, boolean clearCondition, zzac conditionalProperty) {
        this.service = service;
        this.appInfo = appInfo;
        this.clearCondition = clearCondition;
        this.conditionalProperty = conditionalProperty;
    }
}
