package mapmodel;

import binder.MarkerDelegate;

/** Stands in for com.google.android.gms.maps.model.Marker as the maps internals build it. */
public final class MapMarker {
    public final MarkerDelegate delegate;

    public MapMarker(MarkerDelegate delegate) {
        this.delegate = delegate;
    }
}
