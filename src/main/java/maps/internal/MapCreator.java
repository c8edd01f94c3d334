/*
 * Binder interface for a remote map view. initialize takes the wrapped context and
 * GoogleMapOptions, createView returns the view as a RemoteObject, and the on-prefixed methods
 * relay the host's lifecycle events. getMapAsync registers a callback that later receives the
 * MapDelegate, and every call may throw RemoteException when the remote side fails.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import wrapper.ObjectWrapper;
import wrapper.RemoteObject;

public interface MapCreator extends IInterface {
    void getMapAsync(OnMapReadyCallback onMapReadyCallback) throws RemoteException;

    void initialize(ObjectWrapper iObjectWrapper, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;

    RemoteObject createView(ObjectWrapper iObjectWrapper, ObjectWrapper iObjectWrapper2, Bundle bundle) throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void release() throws RemoteException;
}
