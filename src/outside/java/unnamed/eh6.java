/*
 * Sends calls over an IBinder with the interface descriptor given to the superclass. Each method
 * gets a Parcel from v0(), writes its argument with tj5.d and sends it with J0 under a fixed
 * transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzbb;

public final class eh6 extends rj5 implements gh6 {
    public eh6(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.request.IAdsServiceResponseListener");
    }

    @Override
    public final void k0(zzbb payload) {
        Parcel parcel = v0();
        tj5.d(parcel, payload);
        // Code 2 is used for k0 and code 1 for t0, and these codes are how the receiving side
        // tells the two calls apart.
        J0(2, parcel);
    }

    @Override
    public final void t0(ParcelFileDescriptor fileDescriptor) {
        Parcel parcel = v0();
        tj5.d(parcel, fileDescriptor);
        J0(1, parcel);
    }
}
