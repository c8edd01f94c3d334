/*
 * Client side of ScreenToLatLngDelegate: it sends a wrapped screen point under transaction code 1
 * and rebuilds the LatLng from the reply.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import binder.BaseProxy;
import binder.ParcelHelper;

import wrapper.ObjectWrapper;

public final class ScreenLocationProxy extends BaseProxy implements ScreenToLatLngDelegate {
    public ScreenLocationProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final LatLng fromScreenLocation(ObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeInterface(data, iObjectWrapper);
        Parcel reply = transactForReply(data, 1);
        // A leading int of 0 marks a null result; otherwise LatLng.CREATOR reads the rest. The
        // reply is recycled before returning, so it must not be touched afterwards.
        LatLng latLng = reply.readInt() == 0 ? null : LatLng.CREATOR.createFromParcel(reply);
        reply.recycle();
        return latLng;
    }
}
