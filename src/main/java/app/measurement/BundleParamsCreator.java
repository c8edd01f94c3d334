package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ViewModelScopes;
import com.google.android.gms.measurement.internal.zzas;

public final class BundleParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ViewModelScopes.readObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != '\u0002') {
                ViewModelScopes.skipField(parcel, header);
            } else {
                bundle = ViewModelScopes.readBundle(parcel, header);
            }
        }
        ViewModelScopes.ensureAtEnd(parcel, end);
        return new zzas(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzas[size];
    }
}
