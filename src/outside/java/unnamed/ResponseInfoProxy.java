/*
 * Binder client proxy for the IResponseInfo interface. Each getter sends a request parcel with its
 * own transaction code, reads one value from the reply and recycles the reply before returning.
 * The codes map as 1 response id, 2 adapter class name, 3 adapter list, 4 ad info, 5 extras and 6
 * mediation name.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzu;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfoProxy extends BaseGassProxy implements ResponseInfoInterface {
    public ResponseInfoProxy(IBinder iBinder) {
        // The descriptor passed to the base proxy names the remote interface these transactions
        // target.
        super(iBinder, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    @Override // unnamed.ResponseInfoInterface
    public final Bundle getExtras() {
        Parcel transactAndReadException = transactAndReadException(5, obtainRequestParcel());
        // The value is unparcelled before recycle, so the returned Bundle stays usable after the
        // reply parcel is released.
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(transactAndReadException, Bundle.CREATOR);
        transactAndReadException.recycle();
        return bundle;
    }

    @Override // unnamed.ResponseInfoInterface
    public final zzu getAdInfo() {
        Parcel transactAndReadException = transactAndReadException(4, obtainRequestParcel());
        // The same read-then-recycle order applies to zzu, which is unparcelled through its own
        // CREATOR.
        zzu adapterResponse = (zzu) ParcelHelper.readParcelable(transactAndReadException, zzu.CREATOR);
        transactAndReadException.recycle();
        return adapterResponse;
    }

    @Override // unnamed.ResponseInfoInterface
    public final String getAdapterClassName() {
        Parcel transactAndReadException = transactAndReadException(2, obtainRequestParcel());
        // Strings are read directly from the reply; readString yields null if the remote side
        // wrote null.
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    @Override // unnamed.ResponseInfoInterface
    public final String getResponseId() {
        Parcel transactAndReadException = transactAndReadException(1, obtainRequestParcel());
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    @Override // unnamed.ResponseInfoInterface
    public final String getMediationName() {
        Parcel transactAndReadException = transactAndReadException(6, obtainRequestParcel());
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    @Override // unnamed.ResponseInfoInterface
    public final List getAdapters() {
        Parcel transactAndReadException = transactAndReadException(3, obtainRequestParcel());
        // Builds a new ArrayList of zzu entries from the reply using zzu.CREATOR, before the
        // parcel is recycled.
        ArrayList createTypedArrayList = transactAndReadException.createTypedArrayList(zzu.CREATOR);
        transactAndReadException.recycle();
        return createTypedArrayList;
    }
}
