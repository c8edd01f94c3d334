package binder;

import android.os.IInterface;

/** Stands in for the marker delegate interface of Google Play services (maps internals). */
public interface MarkerDelegate extends IInterface {
}
