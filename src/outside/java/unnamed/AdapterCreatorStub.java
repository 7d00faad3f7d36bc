/*
 * Server side of a Binder interface for creating mediation adapters. Subclasses implement the four
 * AdapterCreator calls, and dispatchTransaction unpacks each incoming call by code and writes its
 * result to the reply. asInterface returns the local object when the binder is in the same
 * process, otherwise it wraps the binder in AdapterCreatorProxy. The descriptor passed to super
 * must match the one asInterface queries.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdapterCreatorStub extends BinderBase implements AdapterCreator {

    public AdapterCreatorStub() {
        // Local lookups in asInterface succeed only while this descriptor matches the string
        // queried there.
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    public static AdapterCreator asInterface(IBinder iBinder) {
        if (iBinder == null) return null;
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        // queryLocalInterface finds an in-process implementation; a remote binder instead gets a
        // proxy that forwards calls.
        return queryLocalInterface instanceof AdapterCreator ? (AdapterCreator) queryLocalInterface : new AdapterCreatorProxy(iBinder);
    }

    // Transaction codes 1-4 map to the adapter creator calls; boolean results are written as 1 or 0.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            String readString = data.readString();
            // Each branch reads one string, rejects any unread data, then calls the
            // implementation; writeNoException precedes the result because the caller reads the
            // reply in that order.
            ParcelUtils.enforceNoDataAvail(data);
            AdsService adapter = createAdapter(readString);
            reply.writeNoException();
            ParcelUtils.writeStrongInterface(reply, adapter);
            return true;
        } else if (code == 2) {
            String readString = data.readString();
            ParcelUtils.enforceNoDataAvail(data);
            int available = isAdapterAvailable(readString) ? 1 : 0;
            reply.writeNoException();
            reply.writeInt(available);
            return true;
        } else if (code == 3) {
            String readString = data.readString();
            ParcelUtils.enforceNoDataAvail(data);
            AdapterInfo adapterInfo = getAdapterInfo(readString);
            reply.writeNoException();
            ParcelUtils.writeStrongInterface(reply, adapterInfo);
            return true;
        } else if (code != 4) {
            // Returning false reports the code as not handled.
            return false;
        } else {
            String readString2 = data.readString();
            ParcelUtils.enforceNoDataAvail(data);
            int infoAvailable = isAdapterInfoAvailable(readString2) ? 1 : 0;
            reply.writeNoException();
            reply.writeInt(infoAvailable);
            return true;
        }
    }
}
