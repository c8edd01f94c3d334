package binder;

import android.os.IInterface;

/** Stands in for the circle delegate interface of Google Play services (maps internals). */
public interface CircleDelegate extends IInterface {
}
