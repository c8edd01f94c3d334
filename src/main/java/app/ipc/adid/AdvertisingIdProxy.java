/*
 * Client side of a Binder interface for the advertising ID service. Each method writes the
 * service's interface token into a new request Parcel and sends it through transactForReply with a
 * fixed transaction code. It then reads one value from the reply and recycles the reply. A failure
 * surfaces as RemoteException or as the exception the remote side wrote.
 */
package app.ipc.adid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends RemoteProxy implements AdvertisingIdService {
    public AdvertisingIdProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final boolean isAdTrackingLimited() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int i = ParcelHelper.DEFAULT;
        // This is the only call that writes an argument after the token, a single int of 1.
        obtain.writeInt(1);
        Parcel parcel = super.transactForReply(obtain, 2);
        // Any non-zero int in the reply counts as true.
        boolean result = parcel.readInt() != 0;
        parcel.recycle();
        return result;
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel parcel = super.transactForReply(obtain, 1);
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final boolean isAdTrackingEnabled() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel parcel = super.transactForReply(obtain, 6);
        int i = ParcelHelper.DEFAULT;
        boolean result = parcel.readInt() != 0;
        parcel.recycle();
        return result;
    }
}
