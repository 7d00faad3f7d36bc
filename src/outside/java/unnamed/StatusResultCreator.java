/*
 * Rebuilds a zzaa from a parcel that carries one Status under field ID 1, skipping any other
 * fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaa;

public final class StatusResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerEnd = ParcelFieldReader.readObjectHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < headerEnd) {
            int header = ParcelFieldReader.readFieldHeader(parcel);
            // Any field with another ID is skipped, so extra fields do not stop the read.
            if (ParcelFieldReader.getFieldId(header) != 1) {
                ParcelFieldReader.skipUnknownField(parcel, header);
            } else {
                // If field 1 appears more than once, the last value read wins.
                status = (Status) ParcelFieldReader.createParcelable(parcel, header, Status.CREATOR);
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, headerEnd);
        // When field 1 is absent, the result wraps a null status.
        return new zzaa(status);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaa[i];
    }
}
