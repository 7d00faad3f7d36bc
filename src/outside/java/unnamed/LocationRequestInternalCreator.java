/*
 * Rebuilds a zzba location request from a parcel written in the field-tagged layout. The object
 * header gives the end offset, and fields are then read in any order until that offset. The field
 * ID selects the value: ID 1 is the LocationRequest, ID 5 the client identity list, IDs 6, 10 and
 * 13 are strings, IDs 7, 8, 9, 11 and 12 are booleans, and ID 14 is a long. Unrecognised IDs are
 * skipped, and every field that never appears keeps its default.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class LocationRequestInternalCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // headerEnd is an absolute parcel position; the loop reads fields until dataPosition
        // reaches it.
        int headerEnd = ParcelFieldReader.readObjectHeader(parcel);
        // When field 5 is absent, the client identity list defaults to zzba.E.
        List clientIdentities = zzba.E;
        LocationRequest request = null;
        String field6 = null;
        String field10 = null;
        String field13 = null;
        // Field 14 defaults to Long.MAX_VALUE when absent, while absent strings stay null and
        // absent booleans false.
        long field14 = Long.MAX_VALUE;
        boolean field7 = false;
        boolean field8 = false;
        boolean field9 = false;
        boolean field11 = false;
        boolean field12 = false;
        while (parcel.dataPosition() < headerEnd) {
            int header = ParcelFieldReader.readFieldHeader(parcel);
            switch (ParcelFieldReader.getFieldId(header)) {
                case 1:
                    request = (LocationRequest) ParcelFieldReader.createParcelable(parcel, header, LocationRequest.CREATOR);
                    break;
                case 5:
                    clientIdentities = ParcelFieldReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                    break;
                case 6:
                    field6 = ParcelFieldReader.createString(parcel, header);
                    break;
                case 7:
                    field7 = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 8:
                    field8 = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 9:
                    field9 = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 10:
                    field10 = ParcelFieldReader.createString(parcel, header);
                    break;
                case 11:
                    field11 = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 12:
                    field12 = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 13:
                    field13 = ParcelFieldReader.createString(parcel, header);
                    break;
                case 14:
                    field14 = ParcelFieldReader.readLong(parcel, header);
                    break;
                default:
                    // Any other ID, including 2 to 4, is skipped by its declared size, so the
                    // remaining fields are still read.
                    ParcelFieldReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Verifies that reading stopped exactly at headerEnd, catching a field that overran the
        // object's bounds.
        ParcelFieldReader.ensureAtEnd(parcel, headerEnd);
        return new zzba(request, clientIdentities, field6, field7, field8, field9, field10, field11, field12, field13, field14);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzba[size];
    }
}
