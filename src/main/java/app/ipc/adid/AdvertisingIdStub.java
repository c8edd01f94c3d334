/*
 * Abstract service-side Binder base for AdvertisingIdService that adds only a DEFAULT_FLAGS
 * constant of 0.
 */
package app.ipc.adid;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends Binder implements AdvertisingIdService, IInterface {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
