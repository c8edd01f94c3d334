/*
 * Remote conversion of a LatLng to a screen location, returned as a RemoteObject, optionally at a
 * given zoom.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import wrapper.RemoteObject;

public interface ProjectionDelegate extends IInterface {
    RemoteObject toScreenLocation(LatLng latLng) throws RemoteException;

    RemoteObject toScreenLocationWithZoom(LatLng latLng, float zoom) throws RemoteException;
}
