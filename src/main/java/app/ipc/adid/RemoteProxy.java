/*
 * Wraps an IBinder and sends synchronous transactions through it. It returns the reply Parcel for
 * subclasses such as AdvertisingIdProxy to read.
 */
package app.ipc.adid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder binder;

    public RemoteProxy(IBinder binder) {
        this.binder = binder;
    }

    /**
     * Flag 0 makes the call wait for a reply, and readException rethrows any exception the remote
     * side wrote. The request is recycled in every case, and the caller must recycle the returned
     * reply.
     */
    public final Parcel transactForReply(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            binder.transact(i, parcel, obtain, 0);
            obtain.readException();
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return obtain;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
