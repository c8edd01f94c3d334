package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.measurement.internal.zzbc;
import com.google.android.gms.measurement.internal.zzbh;

public final class EventCreator implements Parcelable.Creator {
    // The event is zzbh in the served measurement library (name, parameters, origin, time).
    public static void writeEvent(zzbh event, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, event.zza, false);
        SafeParcelWriter.writeParcelable(parcel, 3, event.zzb, flags, false);
        SafeParcelWriter.writeString(parcel, 4, event.zzc, false);
        SafeParcelWriter.writeLong(parcel, 5, event.zzd);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long time = 0L;
        String name = null;
        zzbc bundle = null;
        String origin = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            if (c != '\u0002') {
                if (c != '\u0003') {
                    if (c != '\u0004') {
                        if (c != '\u0005') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            time = SafeParcelReader.readLong(parcel, header);
                        }
                    } else {
                        origin = SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    bundle = SafeParcelReader.createParcelable(parcel, header, zzbc.CREATOR);
                }
            } else {
                name = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzbh(name, bundle, origin, time);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbh[size];
    }
}
