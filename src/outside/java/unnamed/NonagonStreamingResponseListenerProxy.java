/*
 * Binder proxy for a remote streaming response listener, identified by its interface descriptor
 * string. Each callback packs its argument into a fresh request parcel and sends it with a fixed
 * transaction code: 2 for results and 1 for received file descriptors. These codes must match the
 * receiving side.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzbb;

public final class NonagonStreamingResponseListenerProxy extends BaseGassProxy implements AdsResultCallback {
    public NonagonStreamingResponseListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final void onResult(zzbb result) {
        Parcel parcel = this.newRequest();
        ParcelHelper.writeParcelable(parcel, result);
        this.sendRequest(2, parcel);
    }

    @Override
    public final void onFileReceived(ParcelFileDescriptor descriptor) {
        Parcel parcel = this.newRequest();
        ParcelHelper.writeParcelable(parcel, descriptor);
        this.sendRequest(1, parcel);
    }
}
