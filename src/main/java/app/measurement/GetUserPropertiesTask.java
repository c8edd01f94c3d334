/*
 * Fills a shared AtomicReference with user properties from the remote service, then notifies on
 * that reference. The includeInternal flag is passed to the service. All work runs while holding
 * the reference's monitor. Every exit path calls notify: success, no connection, RemoteException
 * and any other Throwable. On either failure the reference is set to an empty list.
 */
package app.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzq;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class GetUserPropertiesTask implements Runnable {
    /**
     * Passed unchanged to the remote lookup.
     */
    public final boolean includeInternal;
    public final zzq appInfo;
    public final String name;
    public final String origin;
    public final ServiceClient service;
    public final AtomicReference result;

    public GetUserPropertiesTask(ServiceClient service, AtomicReference result, String origin, String name, zzq appInfo, boolean includeInternal) {
        this.service = service;
        this.result = result;
        this.origin = origin;
        this.name = name;
        this.appInfo = appInfo;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        // notify requires holding this monitor; a caller waiting on the same reference sees the
        // stored list once it takes the lock back.
        synchronized (result) {
            AtomicReference reference;
            remoteFailure:
            {
                succeeded:
                {
                    try {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            ServiceClient client = service;
                            RemoteService remoteService = client.remoteService;
                            if (remoteService != null) {
                                // isEmpty(null) returns true, so this branch queries by origin,
                                // name, includeInternal and app info.
                                if (TextUtils.isEmpty(null)) {
                                    zzq info = appInfo;
                                    result.set(remoteService.getUserProperties(origin, name, includeInternal, info));
                                } else {
                                    result.set(remoteService.getUserPropertiesForPackage(null, origin, name, includeInternal));
                                }
                                service.recordActivity();
                                // Leaves the succeeded block so the notify after it wakes the
                                // waiter.
                                break succeeded;
                            }
                            ErrorLogGroup errorLog = ((DatabaseManager) client.host).logGroup;
                            DatabaseManager.checkInitialized(errorLog);
                            errorLog.error.logWithThreeArgs("(legacy) Failed to get user properties; not connected to service", null, origin, name);
                            // Not connected: the reference gets an empty list and control falls
                            // through to the notify below the inner try.
                            result.set(Collections.emptyList());
                        } catch (RemoteException e) {
                            ErrorLogGroup errorLog = ((DatabaseManager) service.host).logGroup;
                            DatabaseManager.checkInitialized(errorLog);
                            errorLog.error.logWithThreeArgs("(legacy) Failed to get user properties; remote exception", null, origin, e);
                            result.set(Collections.emptyList());
                            // A remote failure skips both earlier returns and reaches the notify
                            // at the end of the synchronized block.
                            break remoteFailure;
                        }
                    } catch (Throwable e) {
                        result.notify();
                        throw e;
                    }
                    result.notify();
                    return;
                }
                reference = result;
                reference.notify();
                return;
            }
            reference = result;
            reference.notify();
        }
    }
}
