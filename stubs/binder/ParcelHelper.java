package binder;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the parcel helpers of Google Play services (maps internals). */
public final class ParcelHelper {
    public static int flags;

    public static void checkConsumed(Parcel parcel) {
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
