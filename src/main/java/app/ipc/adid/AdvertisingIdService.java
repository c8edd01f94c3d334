/*
 * Declares the three advertising ID queries, each able to throw RemoteException.
 * AdvertisingIdProxy implements them with synchronous Binder transactions.
 */
package app.ipc.adid;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {

    String getAdvertisingId() throws RemoteException;

    boolean isAdTrackingEnabled() throws RemoteException;

    boolean isAdTrackingLimited() throws RemoteException;
}
