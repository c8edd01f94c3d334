package map;

import maps.internal.DispatchStub;

/** Stands in for a maps callback stub of Google Play services (maps internals). */
public abstract class InfoWindowStub extends DispatchStub {
    public final MapController.InfoWindowAdapter callback;

    public InfoWindowStub(String descriptor, MapController.InfoWindowAdapter callback) {
        super(descriptor, 1);
        this.callback = callback;
    }
}
