package wrapper;

import android.os.IInterface;

/** Stands in for com.google.android.gms.dynamic's remote object interface (Play services internal). */
public interface RemoteObject extends IInterface {
}
