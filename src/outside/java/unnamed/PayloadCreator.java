/*
 * Parcelable.Creator for zzgc. createFromParcel builds one from the parcel with a null second
 * argument, and newArray allocates an array of length n.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzgc;

public final class PayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new zzgc(in, null);
    }

    @Override
    public final Object[] newArray(int n) {
        return new zzgc[n];
    }
}
