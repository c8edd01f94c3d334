package binder;

import android.os.IBinder;

/** Stands in for the marker delegate stub of Google Play services (maps internals). */
public final class MarkerDelegateStub {
    public static MarkerDelegate asInterface(IBinder binder) {
        return binder == null ? null : (MarkerDelegate) binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }
}
