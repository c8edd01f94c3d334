package map;

import android.view.View;

import mapmodel.MapMarker;

/** Stands in for com.google.android.gms.maps.GoogleMap's callback interfaces (maps internals). */
public final class MapController {
    public interface InfoWindowAdapter {
        View getInfoView(MapMarker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(MapMarker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }
}
