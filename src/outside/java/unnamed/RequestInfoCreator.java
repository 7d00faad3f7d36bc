/*
 * Rebuilds a zzbwa from a parcel written as a header followed by id-tagged fields. Each field is
 * read by its id into a local, so fields may come in any order, and any that are not present keep
 * null or false. The twelve values are then passed to the zzbwa constructor.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbwa;
import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzfgk;

import java.util.ArrayList;

public final class RequestInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        zzcbt parcelField2 = null;
        ApplicationInfo applicationInfo = null;
        String stringField4 = null;
        ArrayList<String> stringListField5 = null;
        PackageInfo packageInfo = null;
        String stringField7 = null;
        String stringField9 = null;
        zzfgk parcelField10 = null;
        String stringField11 = null;
        boolean flagField12 = false;
        boolean flagField13 = false;
        // end is the parcel position where this object's data stops, taken from the object header.
        int end = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            // The field id is taken from this header, and the same header is handed to the reader
            // for that field.
            int header = ParcelReader.readFieldHeader(parcel);
            // If an id appears twice, the later value wins, since each case just reassigns its
            // local.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;
                case 2:
                    parcelField2 = (zzcbt) ParcelReader.readParcelable(parcel, header, zzcbt.CREATOR);
                    break;
                case 3:
                    applicationInfo = (ApplicationInfo) ParcelReader.readParcelable(parcel, header, ApplicationInfo.CREATOR);
                    break;
                case 4:
                    stringField4 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    stringListField5 = ParcelReader.readStringList(parcel, header);
                    break;
                case 6:
                    packageInfo = (PackageInfo) ParcelReader.readParcelable(parcel, header, PackageInfo.CREATOR);
                    break;
                case 7:
                    stringField7 = ParcelReader.readString(parcel, header);
                    break;
                // Id 8 is skipped like any unknown id, so a parcel that carries it still parses.
                case 8:
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
                case 9:
                    stringField9 = ParcelReader.readString(parcel, header);
                    break;
                case 10:
                    parcelField10 = (zzfgk) ParcelReader.readParcelable(parcel, header, zzfgk.CREATOR);
                    break;
                case 11:
                    stringField11 = ParcelReader.readString(parcel, header);
                    break;
                case 12:
                    flagField12 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    flagField13 = ParcelReader.readBoolean(parcel, header);
                    break;
            }
        }
        // Runs after the loop with end and before the object is built, so any failure here leaves
        // no zzbwa created.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzbwa(bundle, parcelField2, applicationInfo, stringField4, stringListField5, packageInfo, stringField7, stringField9, parcelField10, stringField11, flagField12, flagField13);
    }

    @Override
    public final Object[] newArray(int i) {
        // Builds the sized array the Parcelable contract asks for; its entries start as null.
        return new zzbwa[i];
    }
}
