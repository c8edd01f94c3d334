package map;

import android.os.IInterface;

/** Stands in for a maps callback stub of Google Play services (maps internals). */
public interface InfoWindowClickStub extends IInterface {
}
