package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;

public final class ConditionalPropertyCreator implements Parcelable.Creator {
    // Local names carry the parcel field id they are read from.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        long long6 = 0;
        long long7 = 0;
        long long13 = 0;
        long long14 = 0;
        long long22 = 0;
        long long29 = 0;
        boolean flag10 = false;
        int number15 = 0;
        boolean flag18 = false;
        boolean flag28 = false;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        String string8 = null;
        String string12 = null;
        String string19 = null;
        Boolean flag21 = null;
        ArrayList<String> list23 = null;
        String string24 = null;
        String string27 = null;
        String string25 = "";
        String string26 = "";
        boolean flag9 = true;
        boolean flag16 = true;
        long long11 = Integer.MIN_VALUE;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0002':
                    string2 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\u0003':
                    string3 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\u0004':
                    string4 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\u0005':
                    string5 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\u0006':
                    long6 = ParcelReader.readLong(parcel, readInt);
                    break;
                case '\u0007':
                    long7 = ParcelReader.readLong(parcel, readInt);
                    break;
                case '\b':
                    string8 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\t':
                    flag9 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\n':
                    flag10 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\u000b':
                    long11 = ParcelReader.readLong(parcel, readInt);
                    break;
                case '\f':
                    string12 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\r':
                    long13 = ParcelReader.readLong(parcel, readInt);
                    break;
                case '\u000e':
                    long14 = ParcelReader.readLong(parcel, readInt);
                    break;
                case '\u000f':
                    number15 = ParcelReader.readInt(parcel, readInt);
                    break;
                case '\u0010':
                    flag16 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\u0012':
                    flag18 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\u0013':
                    string19 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\u0015':
                    int size = ParcelReader.readFieldSize(parcel, readInt);
                    if (size != 0) {
                        ParcelReader.checkSize(parcel, size, 4);
                        flag21 = parcel.readInt() != 0 ? Boolean.TRUE : Boolean.FALSE;
                        break;
                    } else {
                        flag21 = null;
                        break;
                    }
                case '\u0016':
                    long22 = ParcelReader.readLong(parcel, readInt);
                    break;
                case '\u0017':
                    list23 = ParcelReader.readStringList(parcel, readInt);
                    break;
                case '\u0018':
                    string24 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\u0019':
                    string25 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\u001a':
                    string26 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\u001b':
                    string27 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\u001c':
                    flag28 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\u001d':
                    long29 = ParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new zzq(string2, string3, string4, string5, long6, long7, string8, flag9, flag10, long11, string12, long13, long14, number15, flag16, flag18, string19, flag21, long22, list23, string24, string25, string26, string27, flag28, long29);
    }
    @Override 
    public final Object[] newArray(int i) {
        return new zzq[i];
    }
}
