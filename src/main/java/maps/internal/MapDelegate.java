/*
 * Remote interface to one map. It adds markers and circles and returns delegates for them, applies
 * camera updates passed as RemoteObject, reads the camera position, and hands out UI-settings and
 * screen-conversion delegates. Listener setters take stub objects that the remote side calls back
 * through binder; for example, MarkerClickStub and InfoWindowStub are answered by DispatchStub.
 * Each method may throw RemoteException.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import binder.CircleDelegate;
import binder.MarkerDelegate;

import map.CameraChangeStub;
import map.InfoWindowClickStub;
import map.InfoWindowStub;
import map.MapLoadedStub;
import map.MarkerClickStub;

import wrapper.RemoteObject;

public interface MapDelegate extends IInterface {
    void addCamera(RemoteObject cameraUpdate) throws RemoteException;

    void clear() throws RemoteException;

    MarkerDelegate addMarker(MarkerOptions markerOptions) throws RemoteException;

    UiSettingsDelegate getUiSettings() throws RemoteException;

    CircleDelegate addCircle(CircleOptions circleOptions) throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    void stopAnimation() throws RemoteException;

    void setOnCameraChangeListener(CameraChangeStub listener) throws RemoteException;

    /**
     * The returned type is ScreenToLatLngDelegate, which ScreenLocationProxy implements to turn
     * wrapped screen points into LatLng values.
     */
    ScreenToLatLngDelegate getProjection() throws RemoteException;

    void resetMinMaxZoomPreference() throws RemoteException;

    void setOnMapLoadedCallback(MapLoadedStub callback) throws RemoteException;

    void setMinZoomPreference(float zoom) throws RemoteException;

    boolean setMapStyle(MapStyleOptions mapStyleOptions) throws RemoteException;

    void setMapType(int type) throws RemoteException;

    void setOnInfoWindowClickListener(InfoWindowClickStub listener) throws RemoteException;

    void setInfoWindowAdapter(InfoWindowStub adapter) throws RemoteException;

    void setOnMarkerClickListener(MarkerClickStub listener) throws RemoteException;

    void setLocationSource(RemoteObject locationSource) throws RemoteException;
}
