package maps.internal;

import android.os.IBinder;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import binder.BaseProxy;
import binder.CircleDelegate;
import binder.MarkerDelegate;
import map.CameraChangeStub;
import map.InfoWindowClickStub;
import map.InfoWindowStub;
import map.MapLoadedStub;
import map.MarkerClickStub;
import wrapper.RemoteObject;

/** Stands in for the IGoogleMapDelegate proxy of Google Play services (maps internals); no call is made. */
public final class MapDelegateProxy extends BaseProxy implements MapDelegate {
    public MapDelegateProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    private static UnsupportedOperationException absent() {
        return new UnsupportedOperationException("IGoogleMapDelegate proxy is a stand-in");
    }

    @Override public void addCamera(RemoteObject cameraUpdate) { throw absent(); }
    @Override public void clear() { throw absent(); }
    @Override public MarkerDelegate addMarker(MarkerOptions markerOptions) { throw absent(); }
    @Override public UiSettingsDelegate getUiSettings() { throw absent(); }
    @Override public CircleDelegate addCircle(CircleOptions circleOptions) { throw absent(); }
    @Override public CameraPosition getCameraPosition() { throw absent(); }
    @Override public void stopAnimation() { throw absent(); }
    @Override public void setOnCameraChangeListener(CameraChangeStub listener) { throw absent(); }
    @Override public ScreenToLatLngDelegate getProjection() { throw absent(); }
    @Override public void resetMinMaxZoomPreference() { throw absent(); }
    @Override public void setOnMapLoadedCallback(MapLoadedStub callback) { throw absent(); }
    @Override public void setMinZoomPreference(float zoom) { throw absent(); }
    @Override public boolean setMapStyle(MapStyleOptions mapStyleOptions) { throw absent(); }
    @Override public void setMapType(int type) { throw absent(); }
    @Override public void setOnInfoWindowClickListener(InfoWindowClickStub listener) { throw absent(); }
    @Override public void setInfoWindowAdapter(InfoWindowStub adapter) { throw absent(); }
    @Override public void setOnMarkerClickListener(MarkerClickStub listener) { throw absent(); }
    @Override public void setLocationSource(RemoteObject locationSource) { throw absent(); }
}
