package ads.view;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

import parcel.ParcelReader;

public final class PublisherAdViewOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        IBinder binder = null;
        boolean enabled = false;
        IBinder binder2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    if (fieldId != '\u0003') {
                        ParcelReader.skipField(parcel, header);
                        continue;
                    }
                    binder2 = ParcelReader.readBinder(parcel, header);
                    continue;
                }
                binder = ParcelReader.readBinder(parcel, header);
                continue;
            }
            enabled = ParcelReader.readBoolean(parcel, header);
        }
        ParcelReader.checkEnd(parcel, end);
        return new PublisherAdViewOptions(enabled, binder, binder2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PublisherAdViewOptions[size];
    }
}
