package wrapper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Stands in for com.google.android.gms.dynamic's object wrapper (Play services internal). */
public class ObjectWrapper<T> extends Binder implements IInterface {
    public final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
