package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelWriter;
import app.parcel.ViewModelScopes;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;

public final class EventCreator implements Parcelable.Creator {
    public static void writeEvent(zzau event, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, event.G);
        ParcelWriter.writeParcelable(parcel, 3, event.H, flags);
        ParcelWriter.writeString(parcel, 4, event.I);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(event.J);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ViewModelScopes.readObjectHeader(parcel);
        long time = 0L;
        String name = null;
        zzas bundle = null;
        String origin = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            if (c != '\u0002') {
                if (c != '\u0003') {
                    if (c != '\u0004') {
                        if (c != '\u0005') {
                            ViewModelScopes.skipField(parcel, header);
                        } else {
                            time = ViewModelScopes.readLong(parcel, header);
                        }
                    } else {
                        origin = ViewModelScopes.readString(parcel, header);
                    }
                } else {
                    bundle = ViewModelScopes.readParcelable(parcel, header, zzas.CREATOR);
                }
            } else {
                name = ViewModelScopes.readString(parcel, header);
            }
        }
        ViewModelScopes.ensureAtEnd(parcel, end);
        return new zzau(name, bundle, origin, time);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzau[size];
    }
}
