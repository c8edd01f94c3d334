/*
 * Client side of ProjectionDelegate. Each call writes its arguments into a fresh request parcel,
 * sends it under a fixed transaction code and turns the reply into a RemoteObject through
 * ReplyReader.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import binder.BaseProxy;
import binder.ParcelHelper;

import reply.ReplyReader;

import wrapper.RemoteObject;

public final class ProjectionProxy extends BaseProxy implements ProjectionDelegate {
    public ProjectionProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final RemoteObject toScreenLocation(LatLng latLng) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, latLng);
        // Sent as transaction code 8; the reply parcel goes straight to ReplyReader.
        return ReplyReader.readRemoteObject(transactForReply(data, 8));
    }

    @Override
    public final RemoteObject toScreenLocationWithZoom(LatLng latLng, float zoom) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, latLng);
        // The float is written after the LatLng, so the parcel holds the LatLng and then the zoom;
        // sent as code 9.
        data.writeFloat(zoom);
        return ReplyReader.readRemoteObject(transactForReply(data, 9));
    }
}
