/*
 * Rebuilds a WakeLockEvent from a Parcel in ParcelReader's field-header format. It reads the
 * object's end position, decodes each field by id until the parcel position reaches that end,
 * validates the end, then calls the constructor. Ids 1, 2, 4, 5, 6, 8 and 10 through 18 are read
 * and any other id is skipped. Fields absent from the parcel keep 0, 0.0f, false or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean field18 = false;
        int validateObjectHeader = ParcelReader.readEndPosition(parcel);
        int field5 = 0;
        long field2 = 0;
        long field8 = 0;
        long field16 = 0;
        String field13 = null;
        ArrayList field6 = null;
        String field12 = null;
        String field10 = null;
        float field15 = 0.0f;
        String field17 = null;
        String field4 = null;
        int field11 = 0;
        int field14 = 0;
        int field1 = 0;
        // Each id is read with the ParcelReader method for its type: int, long, string, string
        // list, float or boolean. A repeated id overwrites the earlier value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    field1 = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    field2 = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 4:
                    field4 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 5:
                    field5 = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 6:
                    field6 = ParcelReader.readStringList(parcel, readHeader);
                    break;
                case 8:
                    field8 = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 10:
                    field10 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 11:
                    field11 = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 12:
                    field12 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 13:
                    field13 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 14:
                    field14 = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 15:
                    field15 = ParcelReader.readFloat(parcel, readHeader);
                    break;
                case 16:
                    field16 = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 17:
                    field17 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 18:
                    field18 = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.validateEnd(parcel, validateObjectHeader);
        // Constructor arguments are not in field-id order. After ids 1 and 2 come 11, 4, 5, 6, 12,
        // 8, 14, 10, 13, 15, 16, 17 and 18, so adding or moving a field means following the
        // constructor's parameter order, not the id numbers.
        return new WakeLockEvent(field1, field2, field11, field4, field5, field6, field12, field8, field14, field10, field13, field15, field16, field17, field18);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WakeLockEvent[size];
    }
}
