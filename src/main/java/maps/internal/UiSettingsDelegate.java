/*
 * Remote switches for map UI settings covering buildings, traffic and my-location; each call may
 * throw RemoteException.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface UiSettingsDelegate extends IInterface {
    void setBuildingsEnabled(boolean z) throws RemoteException;

    void enableMyLocation() throws RemoteException;

    void disableMyLocation() throws RemoteException;

    void setTrafficEnabled(boolean z) throws RemoteException;
}
