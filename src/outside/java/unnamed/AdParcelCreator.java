/*
 * Parcelable creator that rebuilds zzafd objects from a Parcel and allocates zzafd arrays of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzafd;

public final class AdParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzafd[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzafd(parcel);
    }
}
