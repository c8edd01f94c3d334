/*
 * Receives the map-ready binder call and passes the map delegate to the subclass's onMapReady.
 * Only transaction code 1 is handled; any other code returns false.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import binder.BaseStub;
import binder.ParcelHelper;

public abstract class OnMapReadyCallbackStub extends BaseStub implements OnMapReadyCallback {
    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        MapDelegate mapDelegate;
        if (readStrongBinder == null) {
            mapDelegate = null;
        } else {
            // A delegate living in this process is used directly; otherwise a MapDelegateProxy
            // forwards calls across the binder. A null binder yields a null delegate, which is
            // still passed to onMapReady.
            IInterface local = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            mapDelegate = local instanceof MapDelegate ? (MapDelegate) local
                    : new MapDelegateProxy(readStrongBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
        }
        ParcelHelper.checkConsumed(parcel);
        onMapReady(mapDelegate);
        parcel2.writeNoException();
        return true;
    }
}
