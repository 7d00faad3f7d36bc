/*
 * Rebuilds a zzbb from a parcel by reading a string from field 1 and an int from field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.util.zzbb;

public final class ParcelCreator implements Parcelable.Creator<zzbb> {
    @Override
    public final zzbb[] newArray(int i) {
        return new zzbb[i];
    }

    @Override
    public final zzbb createFromParcel(Parcel parcel) {
        int i = 0;
        String text = null;
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields may come in any order. Unknown ids are skipped, and a missing field leaves null
        // or 0.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                text = ParcelReader.createString(parcel, header);
            } else if (fieldId != 2) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                i = ParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzbb(text, i);
    }
}
