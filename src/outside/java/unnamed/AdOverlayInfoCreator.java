/*
 * Rebuilds a zzc object from a Parcel written in the tagged-field layout that ParcelReader reads:
 * an object header giving the end position, then fields each led by a header holding its id. Ids 2
 * to 8 are strings, 9 is an Intent, 10 a binder and 11 a boolean, and the values reach the zzc
 * constructor in id order.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.zzc;

public final class AdOverlayInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's data stops; the loop reads field headers until the parcel
        // position reaches it.
        int end = ParcelReader.validateObjectHeader(parcel);
        // Any field absent from the parcel stays null, or false for the flag.
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        Intent intent = null;
        IBinder binder = null;
        boolean flag = false;

        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    field2 = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    field7 = ParcelReader.createString(parcel, header);
                    break;
                case 8:
                    field8 = ParcelReader.createString(parcel, header);
                    break;
                case 9:
                    intent = (Intent) ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                case 10:
                    binder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 11:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                // Unknown ids are skipped so the read can continue; a repeated known id overwrites
                // the earlier value.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }

        }

        // Checks that reading finished exactly at end before the object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzc(field2, field3, field4, field5, field6, field7, field8, intent, binder, flag);
    }

    /**
     * Gives Parcelable array reads an array typed as zzc.
     */
    @Override
    public final Object[] newArray(int size) {
        return new zzc[size];
    }
}
