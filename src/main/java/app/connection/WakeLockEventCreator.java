/*
 * Rebuilds a WakeLockEvent from a parcel written in the SafeParcelable layout. createFromParcel
 * reads the object header to learn where the object ends. It then reads tagged fields into locals
 * until that position, checks the end, and passes the values to the event's constructor by
 * reflection. newArray supplies correctly typed arrays for parcel array reads.
 */
package app.connection;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each local keeps its zero, null or false default when its field id is absent from the
        // parcel.
        long field2 = 0L;
        int field1 = 0;
        int field11 = 0;
        int field5 = 0;
        ArrayList<String> field6 = null;
        String field12 = null;
        long field16 = 0L;
        String field10 = null;
        String field13 = null;
        String field17 = null;
        int field14 = 0;
        float field15 = 0.0F;
        long field8 = 0L;
        String field4 = null;
        boolean field18 = false;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch((char) header) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                case 7:
                case 9:
                default:
                    // Ids 3, 7 and 9, and any unknown id, are skipped, so extra fields from a
                    // newer writer do not break the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    field10 = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    field12 = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    field13 = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    field14 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 15:
                    field15 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 16:
                    field16 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 17:
                    field17 = SafeParcelReader.createString(parcel, header);
                    break;
                case 18:
                    field18 = SafeParcelReader.readBoolean(parcel, header);
            }
        }

        // ensureAtEnd checks that reading stopped exactly at the end offset taken from the header,
        // which catches a field that ran past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        try {
            // The served library does not make this constructor public.
            java.lang.reflect.Constructor<WakeLockEvent> constructor = WakeLockEvent.class.getDeclaredConstructor(int.class, long.class, int.class, String.class, int.class, java.util.List.class, String.class, long.class, int.class, String.class, String.class, float.class, long.class, String.class, boolean.class);
            constructor.setAccessible(true);
            // Arguments follow the constructor's parameter types, not field-id order. For example,
            // field11 is the third argument as an int, field12 the seventh as a String, and
            // field16 the thirteenth as a long. Reordering them breaks the call or swaps values.
            return constructor.newInstance(field1, field2, field11, field4, field5, field6, field12, field8, field14, field10, field13, field15, field16, field17, field18);
        } catch (ReflectiveOperationException e) {
            // A missing or changed constructor surfaces as an IllegalStateException that wraps the
            // reflection error.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a WakeLockEvent array so arrays read from a parcel have the right element type.
        return new WakeLockEvent[i];
    }
}
