/*
 * Remote conversion from a wrapped screen position to a LatLng, which ScreenLocationProxy may
 * return as null.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import wrapper.ObjectWrapper;

public interface ScreenToLatLngDelegate extends IInterface {
    LatLng fromScreenLocation(ObjectWrapper iObjectWrapper) throws RemoteException;
}
