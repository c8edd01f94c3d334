/*
 * Callback through which a ready map hands over its MapDelegate.
 */
package maps.internal;

import android.os.IInterface;

public interface OnMapReadyCallback extends IInterface {
    void onMapReady(MapDelegate mapDelegate);
}
