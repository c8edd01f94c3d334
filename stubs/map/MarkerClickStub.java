package map;

import maps.internal.DispatchStub;

/** Stands in for a maps callback stub of Google Play services (maps internals). */
public abstract class MarkerClickStub extends DispatchStub {
    public final MapController.OnMarkerClickListener callback;

    public MarkerClickStub(String descriptor, MapController.OnMarkerClickListener callback) {
        super(descriptor, 0);
        this.callback = callback;
    }
}
