/*
 * Routes incoming binder transactions to one of three callback kinds, chosen by the stubType given
 * at construction: 0 for marker clicks, 1 for info-window views, and anything else for map-loaded.
 * Each branch reads its arguments from the request parcel and checks through ParcelHelper that the
 * request was consumed. It then calls the callback held by the concrete subclass it casts itself
 * to, and writes a no-exception header and any result to the reply. Returning false reports a
 * transaction code the branch does not handle.
 */
package maps.internal;

import android.os.Parcel;
import android.view.View;

import binder.BaseStub;
import binder.MarkerDelegate;
import binder.MarkerDelegateStub;
import binder.ParcelHelper;

import com.google.android.gms.common.internal.Preconditions;

import map.InfoWindowStub;
import map.MapController;
import map.MapLoadedStub;
import map.MarkerClickStub;

import mapmodel.MapMarker;

import wrapper.ObjectWrapper;

public abstract class DispatchStub extends BaseStub {
    /**
     * Must match the subclass, because dispatchTransaction casts this to MarkerClickStub for 0, to
     * InfoWindowStub for 1 and to MapLoadedStub otherwise; a mismatch throws ClassCastException.
     */
    public final int stubType;

    public DispatchStub(String descriptor, int type) {
        super(descriptor);
        this.stubType = type;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        boolean result;
        switch (stubType) {
            case 0:
                if (i == 1) {
                    MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
                    ParcelHelper.checkConsumed(parcel);
                    MarkerClickStub stub = (MarkerClickStub) this;
                    MapMarker marker = new MapMarker(markerDelegate);
                    // The boolean answer travels as an int: 1 when the callback handled the click,
                    // 0 otherwise.
                    int handled = stub.callback.onMarkerClick(marker) ? 1 : 0;
                    parcel2.writeNoException();
                    parcel2.writeInt(handled);
                    result = true;
                } else {
                    result = false;
                }
                break;
            case 1:
                if (i != 1) {
                    if (i == 2) {
                        MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
                        ParcelHelper.checkConsumed(parcel);
                        // Code 2 only requires a non-null marker delegate and answers with an
                        // ObjectWrapper around null, without consulting the callback.
                        Preconditions.checkNotNull(markerDelegate);
                        ObjectWrapper wrapper = new ObjectWrapper<>(null);
                        parcel2.writeNoException();
                        ParcelHelper.writeInterface(parcel2, wrapper);
                        result = true;
                    } else {
                        result = false;
                    }
                } else {
                    // Code 1 asks the info-window adapter for a view for the marker and sends that
                    // view back wrapped in an ObjectWrapper.
                    MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
                    ParcelHelper.checkConsumed(parcel);
                    InfoWindowStub stub = (InfoWindowStub) this;
                    MapMarker marker = new MapMarker(markerDelegate);
                    View view = ((MapController.InfoWindowAdapter) stub.callback).getInfoView(marker);
                    ObjectWrapper wrapper = new ObjectWrapper<>(view);
                    parcel2.writeNoException();
                    ParcelHelper.writeInterface(parcel2, wrapper);
                    result = true;
                }
                break;
            default:
                // A map-loaded transaction carries no arguments, so nothing is read from the
                // request before calling back.
                if (i == 1) {
                    ((MapLoadedStub) this).callback.onMapLoaded();
                    parcel2.writeNoException();
                    result = true;
                } else {
                    result = false;
                }
                break;
        }
        return result;
    }
}
