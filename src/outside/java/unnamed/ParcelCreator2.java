/*
 * Rebuilds a zzfpk from a parcel. It reads an end position, then reads headers until dataPosition
 * reaches that end, choosing by the field number d73.v takes from each header: ints for 1, 2 and
 * 5, strings for 3 and 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzfpk;

public final class ParcelCreator2 implements Parcelable.Creator {
    @Override 
    public final Object createFromParcel(Parcel parcel) {
        // Fields the parcel lacks keep their defaults, 0 for ints and null for strings.
        int end = d73.K(parcel);
        String field4 = null;
        String field3 = null;
        int field1 = 0;
        int field2 = 0;
        int field5 = 0;
        while (parcel.dataPosition() < end) {
            int header = d73.C(parcel);
            switch (d73.v(header)) {
                case 1:
                    field1 = d73.E(parcel, header);
                    break;
                case 2:
                    field2 = d73.E(parcel, header);
                    break;
                case 3:
                    field3 = d73.p(parcel, header);
                    break;
                case 4:
                    field4 = d73.p(parcel, header);
                    break;
                case 5:
                    field5 = d73.E(parcel, header);
                    break;
                default:
                    // Any other field number is handed to d73.J, and the known fields stay as
                    // read.
                    d73.J(parcel, header);
                    break;
            }
        }
        d73.u(parcel, end);
        // The argument order differs from the field numbers: field5 goes third, ahead of the two
        // strings.
        return new zzfpk(field1, field2, field5, field3, field4);
    }

    @Override 
    public final Object[] newArray(int i) {
        // Returns an array of i null slots.
        return new zzfpk[i];
    }
}
