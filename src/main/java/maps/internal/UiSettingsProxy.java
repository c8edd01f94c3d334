/*
 * Client side of UiSettingsDelegate. Each setter writes one int flag, 1 for true and 0 for false,
 * into a request parcel and sends it with transactNoReply under its own transaction code, so no
 * result comes back.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import binder.ParcelHelper;

public final class UiSettingsProxy extends BaseProxy implements UiSettingsDelegate {
    public UiSettingsProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void setBuildingsEnabled(boolean z) throws RemoteException {
        Parcel data = obtainRequest();
        int i = ParcelHelper.flags;
        data.writeInt(z ? 1 : 0);
        transactNoReply(data, 1);
    }

    @Override
    public final void enableMyLocation() throws RemoteException {
        Parcel data = obtainRequest();
        int i = ParcelHelper.flags;
        // Enabling and disabling my-location use separate codes, 3 and 8, and each sends a fixed
        // flag of 1 or 0 rather than a parameter.
        data.writeInt(1);
        transactNoReply(data, 3);
    }

    @Override
    public final void disableMyLocation() throws RemoteException {
        Parcel data = obtainRequest();
        int i = ParcelHelper.flags;
        data.writeInt(0);
        transactNoReply(data, 8);
    }

    @Override
    public final void setTrafficEnabled(boolean z) throws RemoteException {
        Parcel data = obtainRequest();
        int i = ParcelHelper.flags;
        data.writeInt(z ? 1 : 0);
        // Traffic uses code 18, and buildings use code 1.
        transactNoReply(data, 18);
    }
}
