/*
 * Sends one event, or null when omitEvent is set, to the remote service together with the app
 * info. Client activity is recorded afterwards. Without a service connection the event is
 * discarded and an error is logged.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzq;

public final class SendEventTask implements Runnable {
    public final ServiceClient service;
    public final zzq appInfo;
    public final boolean omitEvent;
    public final zzau event;

    public SendEventTask(ServiceClient service, zzq appInfo, boolean omitEvent, zzau event) {
        this.service = service;
        this.appInfo = appInfo;
        this.omitEvent = omitEvent;
        this.event = event;
    }

    @Override
    public final void run() {
        ServiceClient client = this.service;
        RemoteService remoteService = client.remoteService;
        if (remoteService == null) {
            ErrorLogGroup errorLog = ((DatabaseManager) client.host).logGroup;
            DatabaseManager.checkInitialized(errorLog);
            errorLog.error.log("Discarding data. Failed to send event to service");
            return;
        }
        zzq info = this.appInfo;
        // With omitEvent true, null goes to sendData in place of the event; recordActivity runs on
        // either path.
        client.sendData(remoteService, this.omitEvent ? null : this.event, info);
        client.recordActivity();
    }
}
