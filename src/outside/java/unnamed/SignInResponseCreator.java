/*
 * Rebuilds a zai from a parcel in a tagged-field layout. It reads the object header to get the end
 * position, then loops over field headers until the parcel's read position reaches that end. Field
 * 1 supplies an int result code, and field 2 supplies a nested zat read through zat.CREATOR. Any
 * other field id is skipped, so extra fields don't stop reading. Fields that never appear keep
 * their defaults, 0 and null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.validateObjectHeader(parcel);
        int resultCode = 0;
        zat resolveAccountResponse = null;
        while (parcel.dataPosition() < n) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            switch (fieldId) {
                case 1:
                    resultCode = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    resolveAccountResponse = (zat) SafeParcelReader.createParcelable(
                            parcel,
                            readHeader,
                            zat.CREATOR
                    );
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
            }
        }
        // Called once the loop passes the end position taken from the header, before the object is
        // built.
        SafeParcelReader.ensureAtEnd(parcel, n);
        return new zai(resultCode, resolveAccountResponse);
    }

    @Override
    public final Object[] newArray(int n) {
        // Returns a typed zai array of the requested length, with every slot null.
        return new zai[n];
    }
}
