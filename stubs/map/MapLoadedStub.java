package map;

import maps.internal.DispatchStub;

/** Stands in for a maps callback stub of Google Play services (maps internals). */
public abstract class MapLoadedStub extends DispatchStub {
    public final MapController.OnMapLoadedCallback callback;

    public MapLoadedStub(String descriptor, MapController.OnMapLoadedCallback callback) {
        super(descriptor, 2);
        this.callback = callback;
    }
}
