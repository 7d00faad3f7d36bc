/*
 * Rebuilds a zzfl from a Parcel in the field-header format ParcelReader reads. It first finds
 * where the object ends, then reads headers until the parcel position reaches that point, keeping
 * three booleans stored under field ids 2, 3 and 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzfl;

public final class FlagsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean field2 = false;
        int validateObjectHeader = ParcelReader.readEndPosition(parcel);
        boolean field3 = false;
        boolean field4 = false;
        // A field missing from the parcel stays false, any other id is skipped, and a repeated id
        // overwrites the earlier value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        ParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        field4 = ParcelReader.readBoolean(parcel, readHeader);
                    }
                } else {
                    field3 = ParcelReader.readBoolean(parcel, readHeader);
                }
            } else {
                field2 = ParcelReader.readBoolean(parcel, readHeader);
            }
        }
        // validateEnd receives the end position read at the start, so the position reached by the
        // loop is checked before the object is built.
        ParcelReader.validateEnd(parcel, validateObjectHeader);
        // The booleans are passed in field-id order: 2, then 3, then 4.
        return new zzfl(field2, field3, field4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzfl[size];
    }
}
